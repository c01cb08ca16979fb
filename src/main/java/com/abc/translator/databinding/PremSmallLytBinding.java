/*
 * Wraps the view tree of the prem_small_lyt layout and keeps typed references to ten views inside
 * it, looked up by resource ID. Callers either let inflate build the tree from the layout resource
 * or pass an existing tree to bind. Both paths end in bind, which finds every view, fails on the
 * first absent one, and only then runs the private constructor. All fields are final, so a binding
 * stays tied to the tree it was built from.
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

public final class PremSmallLytBinding implements ViewBinding {
  /**
   * The outermost view of the tree; bind casts the passed root to ConstraintLayout, so a root of
   * any other type fails before this is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup in bind assigns this to a TextView, so only TextView behaviour is available here,
   * whatever the ID suggests.
   */
  @NonNull
  public final TextView button5;

  @NonNull
  public final TextView button51;

  @NonNull
  public final ImageView imageView51;

  @NonNull
  public final ImageView imageView511;

  @NonNull
  public final ConstraintLayout lyt1;

  @NonNull
  public final ConstraintLayout lyt2;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView501;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView511;

  private PremSmallLytBinding(@NonNull ConstraintLayout rootView, @NonNull TextView button5,
      @NonNull TextView button51, @NonNull ImageView imageView51, @NonNull ImageView imageView511,
      @NonNull ConstraintLayout lyt1, @NonNull ConstraintLayout lyt2, @NonNull TextView textView50,
      @NonNull TextView textView501, @NonNull TextView textView51, @NonNull TextView textView511) {
    this.rootView = rootView;
    this.button5 = button5;
    this.button51 = button51;
    this.imageView51 = imageView51;
    this.imageView511 = imageView511;
    this.lyt1 = lyt1;
    this.lyt2 = lyt2;
    this.textView50 = textView50;
    this.textView501 = textView501;
    this.textView51 = textView51;
    this.textView511 = textView511;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremSmallLytBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremSmallLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; parent only supplies layout params.
    View root = inflater.inflate(R.layout.prem_small_lyt, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremSmallLytBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block to the error path below, with id still holding
    // the ID last tried; reaching the return means all ten lookups succeeded.
    missingId: {
      // Lookups run in this fixed order and stop at the first null: if button5 is found but
      // button51 is not, id stays at R.id.button51, the exception names that ID, and later views
      // are never searched.
      id = R.id.button5;
      TextView button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.button51;
      TextView button51 = ViewBindings.findChildViewById(rootView, id);
      if (button51 == null) {
        break missingId;
      }

      id = R.id.imageView51;
      ImageView imageView51 = ViewBindings.findChildViewById(rootView, id);
      if (imageView51 == null) {
        break missingId;
      }

      id = R.id.imageView511;
      ImageView imageView511 = ViewBindings.findChildViewById(rootView, id);
      if (imageView511 == null) {
        break missingId;
      }

      id = R.id.lyt1;
      ConstraintLayout lyt1 = ViewBindings.findChildViewById(rootView, id);
      if (lyt1 == null) {
        break missingId;
      }

      id = R.id.lyt2;
      ConstraintLayout lyt2 = ViewBindings.findChildViewById(rootView, id);
      if (lyt2 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView501;
      TextView textView501 = ViewBindings.findChildViewById(rootView, id);
      if (textView501 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.textView511;
      TextView textView511 = ViewBindings.findChildViewById(rootView, id);
      if (textView511 == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException even
      // after every child was found.
      return new PremSmallLytBinding((ConstraintLayout) rootView, button5, button51, imageView51,
          imageView511, lyt1, lyt2, textView50, textView501, textView51, textView511);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message shows
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
