/*
 * Holds the ConstraintLayout root of R.layout.item_api_message and five required descendants: two
 * TextViews, two ImageViews and a LinearLayout. bind resolves each by id and throws if one is
 * absent. The inflate overloads produce the tree and delegate to bind.
 */
package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.abc.translator.R;

// ViewBinding class for item_api_message.xml
public final class ItemApiMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView apiResponseMsg;

  @NonNull
  public final ImageView copyTxt;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView speakTxt;

  @NonNull
  public final TextView translateMsg;

  /**
   * Only bind calls this, after all five lookups succeeded.
   */
  private ItemApiMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView apiResponseMsg, @NonNull ImageView copyTxt,
      @NonNull LinearLayout linearLayout, @NonNull ImageView speakTxt,
      @NonNull TextView translateMsg) {
    this.rootView = rootView;
    this.apiResponseMsg = apiResponseMsg;
    this.copyTxt = copyTxt;
    this.linearLayout = linearLayout;
    this.speakTxt = speakTxt;
    this.translateMsg = translateMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApiMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApiMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root rather than parent, which bind needs.
    // Attaching is done by hand below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_api_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApiMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // id is updated before each lookup so a break leaves it on the view that was not found. For
    // example, a layout lacking speakTxt fails after linearLayout is found, and translate_msg is
    // never checked.
    missingId: {
      id = R.id.api_response_msg;
      TextView apiResponseMsg = ViewBindings.findChildViewById(rootView, id);
      if (apiResponseMsg == null) {
        break missingId;
      }

      id = R.id.copyTxt;
      ImageView copyTxt = ViewBindings.findChildViewById(rootView, id);
      if (copyTxt == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.speakTxt;
      ImageView speakTxt = ViewBindings.findChildViewById(rootView, id);
      if (speakTxt == null) {
        break missingId;
      }

      id = R.id.translate_msg;
      TextView translateMsg = ViewBindings.findChildViewById(rootView, id);
      if (translateMsg == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemApiMessageBinding((ConstraintLayout) rootView, apiResponseMsg, copyTxt,
          linearLayout, speakTxt, translateMsg);
    }
    // The message is built from the resource name, such as one ending in id/api_response_msg, not
    // from the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
