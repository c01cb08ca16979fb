/*
 * Wraps the view tree of the premium_layout layout and keeps typed references to twenty views in
 * it: five ConstraintLayouts, four ImageViews, one more ConstraintLayout and ten TextViews.
 * inflate builds the tree and hands it to bind; bind can also be called directly on any existing
 * tree, and RateDialogBinding.bind does exactly that on the view it finds under R.id.adContent. In
 * that nested use the same rules apply to that subtree, so a view missing from it makes this bind
 * throw, and that exception passes up through the caller unchanged. Fields are final and set once
 * by the private constructor.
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

public final class PremiumLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, which must be a ConstraintLayout; when reached through
   * RateDialogBinding this is the adContent view, not a freshly inflated root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is non-null after construction, because bind throws rather than build a
   * binding with a gap.
   */
  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final ConstraintLayout constraintLayout91;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView177;

  @NonNull
  public final ImageView imageView1771;

  @NonNull
  public final ImageView imageView1779;

  @NonNull
  public final ConstraintLayout lytBilling;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView337;

  @NonNull
  public final TextView textView3371;

  @NonNull
  public final TextView textView3379;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView387;

  @NonNull
  public final TextView textView3871;

  @NonNull
  public final TextView textView3879;

  /**
   * Only bind calls this, after all twenty lookups succeed, so each argument is already checked;
   * the parameter order must match the call in bind exactly, since most neighbours share a type
   * and a swap would still compile.
   */
  private PremiumLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout10, @NonNull ConstraintLayout constraintLayout11,
      @NonNull ConstraintLayout constraintLayout12, @NonNull ConstraintLayout constraintLayout9,
      @NonNull ConstraintLayout constraintLayout91, @NonNull ImageView imageView17,
      @NonNull ImageView imageView177, @NonNull ImageView imageView1771,
      @NonNull ImageView imageView1779, @NonNull ConstraintLayout lytBilling,
      @NonNull TextView textView24, @NonNull TextView textView27, @NonNull TextView textView33,
      @NonNull TextView textView337, @NonNull TextView textView3371, @NonNull TextView textView3379,
      @NonNull TextView textView34, @NonNull TextView textView387, @NonNull TextView textView3871,
      @NonNull TextView textView3879) {
    this.rootView = rootView;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout12 = constraintLayout12;
    this.constraintLayout9 = constraintLayout9;
    this.constraintLayout91 = constraintLayout91;
    this.imageView17 = imageView17;
    this.imageView177 = imageView177;
    this.imageView1771 = imageView1771;
    this.imageView1779 = imageView1779;
    this.lytBilling = lytBilling;
    this.textView24 = textView24;
    this.textView27 = textView27;
    this.textView33 = textView33;
    this.textView337 = textView337;
    this.textView3371 = textView3371;
    this.textView3379 = textView3379;
    this.textView34 = textView34;
    this.textView387 = textView387;
    this.textView3871 = textView3871;
    this.textView3879 = textView3879;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, so callers that add it to a container or a dialog
    // work on the bound tree itself.
    return rootView;
  }

  @NonNull
  public static PremiumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes get no container to produce params for; the
    // caller decides where getRoot() ends up.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout root and not
    // parent.
    View root = inflater.inflate(R.layout.premium_layout, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so the binding covers the same views whether or not they were
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static PremiumLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still set to the ID it just tried, so the
    // code after the block can name it.
    missingId: {
      // The twenty lookups run in this order and stop at the first null; if the five constraint
      // layouts are present but imageView17 is absent, id is left at R.id.imageView17 and the
      // message names it, while the views after it are not searched.
      id = R.id.constraintLayout10;
      // The result is assigned straight to the declared type; a view with the right ID but another
      // class fails here with ClassCastException instead of the missing-view error.
      ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.constraintLayout11;
      ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = R.id.constraintLayout12;
      ConstraintLayout constraintLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout12 == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.constraintLayout91;
      ConstraintLayout constraintLayout91 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout91 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView177;
      ImageView imageView177 = ViewBindings.findChildViewById(rootView, id);
      if (imageView177 == null) {
        break missingId;
      }

      id = R.id.imageView1771;
      ImageView imageView1771 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1771 == null) {
        break missingId;
      }

      id = R.id.imageView1779;
      ImageView imageView1779 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1779 == null) {
        break missingId;
      }

      id = R.id.lytBilling;
      ConstraintLayout lytBilling = ViewBindings.findChildViewById(rootView, id);
      if (lytBilling == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView337;
      TextView textView337 = ViewBindings.findChildViewById(rootView, id);
      if (textView337 == null) {
        break missingId;
      }

      id = R.id.textView3371;
      TextView textView3371 = ViewBindings.findChildViewById(rootView, id);
      if (textView3371 == null) {
        break missingId;
      }

      id = R.id.textView3379;
      TextView textView3379 = ViewBindings.findChildViewById(rootView, id);
      if (textView3379 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView387;
      TextView textView387 = ViewBindings.findChildViewById(rootView, id);
      if (textView387 == null) {
        break missingId;
      }

      id = R.id.textView3871;
      TextView textView3871 = ViewBindings.findChildViewById(rootView, id);
      if (textView3871 == null) {
        break missingId;
      }

      id = R.id.textView3879;
      TextView textView3879 = ViewBindings.findChildViewById(rootView, id);
      if (textView3879 == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view; the cast additionally requires the root to
      // be a ConstraintLayout.
      return new PremiumLayoutBinding((ConstraintLayout) rootView, constraintLayout10,
          constraintLayout11, constraintLayout12, constraintLayout9, constraintLayout91, imageView17,
          imageView177, imageView1771, imageView1779, lytBilling, textView24, textView27, textView33,
          textView337, textView3371, textView3379, textView34, textView387, textView3871, textView3879);
    }
    // getResourceName gives the package:type/entry name for the first ID that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers such as RateDialogBinding.bind get the same
    // exception type for a missing view at either level.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
