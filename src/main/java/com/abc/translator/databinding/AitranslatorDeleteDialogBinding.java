/*
 * Wraps the aitranslator_delete_dialog layout so callers reach its root ConstraintLayout and five
 * required children through final fields instead of repeated id lookups. Both inflate overloads
 * build the view tree and hand it to bind, and bind can also be called on a tree inflated
 * elsewhere. bind either returns an instance with every field filled or throws before any instance
 * exists, so an instance a caller holds never has a null field.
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

public final class AitranslatorDeleteDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final ImageView icDelete;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textdelete;

  /**
   * Private, so instances come only from bind, which has already checked each of these arguments
   * for null.
   */
  private AitranslatorDeleteDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelBtn, @NonNull TextView deleteBtn, @NonNull ImageView icDelete,
      @NonNull TextView textView3, @NonNull TextView textdelete) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.deleteBtn = deleteBtn;
    this.icDelete = icDelete;
    this.textView3 = textView3;
    this.textdelete = textdelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AitranslatorDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so it supplies layout parameters
   * without attaching the view. Attaching happens afterwards through addView, which needs a
   * non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static AitranslatorDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aitranslator_delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AitranslatorDeleteDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break out of this labeled block leaves id holding the lookup that failed. For example, if
    // deleteBtn is absent, the cancelBtn check passes, id becomes R.id.deleteBtn, and the
    // exception message names that resource.
    missingId: {
      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.ic_delete;
      ImageView icDelete = ViewBindings.findChildViewById(rootView, id);
      if (icDelete == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textdelete;
      TextView textdelete = ViewBindings.findChildViewById(rootView, id);
      if (textdelete == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-id error.
      return new AitranslatorDeleteDialogBinding((ConstraintLayout) rootView, cancelBtn, deleteBtn,
          icDelete, textView3, textdelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
