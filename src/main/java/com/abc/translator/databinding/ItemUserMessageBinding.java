/*
 * Wraps an inflated item_user_message layout in an object that holds typed references to its root
 * ConstraintLayout, two ImageViews and one TextView. Both inflate overloads end in bind, and bind
 * can also take a view that was inflated elsewhere. bind looks up every child by ID before it
 * calls the private constructor, so each field of a finished instance is non-null and never
 * changes.
 */
package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.abc.translator.R;

public final class ItemUserMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView copyTxt;

  @NonNull
  public final ImageView speakTxt;

  @NonNull
  public final TextView userSentMessage;

  private ItemUserMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView copyTxt,
      @NonNull ImageView speakTxt, @NonNull TextView userSentMessage) {
    this.rootView = rootView;
    this.copyTxt = copyTxt;
    this.speakTxt = speakTxt;
    this.userSentMessage = userSentMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent to build the root's layout params from, and
    // the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching is done by hand below, so parent must
    // be non-null whenever attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.item_user_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last ID tried, so a break reports the first missing child in lookup
    // order; if speakTxt is absent, the exception message ends in id/speakTxt.
    missingId: {
      id = R.id.copyTxt;
      ImageView copyTxt = ViewBindings.findChildViewById(rootView, id);
      if (copyTxt == null) {
        break missingId;
      }

      id = R.id.speakTxt;
      ImageView speakTxt = ViewBindings.findChildViewById(rootView, id);
      if (speakTxt == null) {
        break missingId;
      }

      id = R.id.user_sent_message;
      TextView userSentMessage = ViewBindings.findChildViewById(rootView, id);
      if (userSentMessage == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all three lookups have passed.
      return new ItemUserMessageBinding((ConstraintLayout) rootView, copyTxt, speakTxt,
          userSentMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
