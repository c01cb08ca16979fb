/*
 * Binds the tree from R.layout.intro_page_layout, holding a ConstraintLayout root and seven
 * required descendants as final fields. inflate creates the tree and hands it to bind, and bind
 * can also wrap a root inflated elsewhere. Either way bind must find every id or it throws, so a
 * returned instance has all fields set.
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

// ViewBinding class for intro_page_layout.xml
public final class IntroPageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imgIntro;

  /**
   * Declared as ImageView and looked up as one; a view of another class under this id makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final ImageView textView5;

  @NonNull
  public final ImageView textView6;

  @NonNull
  public final ImageView textView7;

  @NonNull
  public final ImageView textView8;

  @NonNull
  public final TextView txtTitleIntro;

  private IntroPageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView imgIntro,
      @NonNull ImageView textView5, @NonNull ImageView textView6, @NonNull ImageView textView7,
      @NonNull ImageView textView8, @NonNull TextView txtTitleIntro) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.imgIntro = imgIntro;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.txtTitleIntro = txtTitleIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Passing false makes inflate return the
    // layout root instead of parent, and the explicit addView below gives the same attachment. A
    // true flag with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.intro_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroPageLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Seven lookups run in declaration order; the first null result breaks out with id left at
    // that view's id, and the remaining lookups are skipped.
    missingId: {
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.imgIntro;
      ImageView imgIntro = ViewBindings.findChildViewById(rootView, id);
      if (imgIntro == null) {
        break missingId;
      }

      id = R.id.textView5;
      ImageView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      ImageView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      ImageView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      ImageView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.txtTitleIntro;
      TextView txtTitleIntro = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleIntro == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the root must be a ConstraintLayout or the
      // cast throws.
      return new IntroPageLayoutBinding((ConstraintLayout) rootView, constraintLayout3, imgIntro,
          textView5, textView6, textView7, textView8, txtTitleIntro);
    }
    // A missing textView6, for example, yields a message ending in id/textView6 instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
