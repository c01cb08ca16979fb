/*
 * Gives typed access to the fragment_chat layout: its root ConstraintLayout, six required child
 * views, and a nested binding for one included layout. inflate creates the tree and passes it to
 * bind. bind resolves the children in a fixed order. For lytContent it calls
 * ContentVoiceActivityBinding.bind, so that inner layout is checked during the same pass. The
 * first view that cannot be found, at either level, aborts construction with an exception. A
 * caller therefore never receives a partly filled binding.
 */
package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.abc.translator.R;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomBorder;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView imageView14;

  /**
   * Holds a binding object rather than a view. Its own fields reach the children of the included
   * lytContent layout, and its getRoot returns the lytContent view itself.
   */
  @NonNull
  public final ContentVoiceActivityBinding lytContent;

  @NonNull
  public final FragmentContainerView navigationContent;

  @NonNull
  public final ConstraintLayout topBorder;

  private FragmentChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBorder, @NonNull ConstraintLayout constraintLayout5,
      @NonNull ConstraintLayout content, @NonNull ImageView imageView14,
      @NonNull ContentVoiceActivityBinding lytContent,
      @NonNull FragmentContainerView navigationContent, @NonNull ConstraintLayout topBorder) {
    this.rootView = rootView;
    this.bottomBorder = bottomBorder;
    this.constraintLayout5 = constraintLayout5;
    this.content = content;
    this.imageView14 = imageView14;
    this.lytContent = lytContent;
    this.navigationContent = navigationContent;
    this.topBorder = topBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters here. Attaching happens solely through addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.bottomBorder;
      ConstraintLayout bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.lytContent;
      // This is looked up as a plain View because it is used only as the root handed to the nested
      // binding below.
      View lytContent = ViewBindings.findChildViewById(rootView, id);
      if (lytContent == null) {
        break missingId;
      }
      // The included layout is bound before navigationContent and topBorder are checked. If
      // something is missing inside it, the nested bind fails first, even when later outer views
      // are also absent.
      ContentVoiceActivityBinding binding_lytContent = ContentVoiceActivityBinding.bind(lytContent);

      id = R.id.navigationContent;
      FragmentContainerView navigationContent = ViewBindings.findChildViewById(rootView, id);
      if (navigationContent == null) {
        break missingId;
      }

      id = R.id.topBorder;
      ConstraintLayout topBorder = ViewBindings.findChildViewById(rootView, id);
      if (topBorder == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout; another root type throws
      // ClassCastException at this cast.
      return new FragmentChatBinding((ConstraintLayout) rootView, bottomBorder, constraintLayout5,
          content, imageView14, binding_lytContent, navigationContent, topBorder);
    }
    // Reached only through a break, with id naming the first outer view not found. getResourceName
    // turns it into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
