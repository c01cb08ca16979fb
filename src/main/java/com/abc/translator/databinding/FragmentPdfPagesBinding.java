/*
 * Wraps the inflated fragment_pdf_pages layout in an object holding its ConstraintLayout root and
 * ten child views, among them the next and prev image views, a ProgressBar and a Button. bind
 * looks up every view by id and builds the binding only when all ten exist. Both inflate overloads
 * delegate to bind, so they fail the same way when the layout lacks one of the views.
 */
package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.abc.translator.R;

public final class FragmentPdfPagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button3;

  @NonNull
  public final ConstraintLayout constraintLayout23;

  @NonNull
  public final ImageView imageView48;

  @NonNull
  public final ImageView imageView49;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView prev;

  @NonNull
  public final ProgressBar progressBar4;

  /**
   * Typed and looked up as a ConstraintLayout, so the view with this id in the layout must be one;
   * a view of any other class fails the cast in bind.
   */
  @NonNull
  public final ConstraintLayout rvPages;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView49;

  /**
   * Only bind calls this, after checking each view, so no field is null once an instance exists.
   */
  private FragmentPdfPagesBinding(@NonNull ConstraintLayout rootView, @NonNull Button button3,
      @NonNull ConstraintLayout constraintLayout23, @NonNull ImageView imageView48,
      @NonNull ImageView imageView49, @NonNull ImageView next, @NonNull ImageView prev,
      @NonNull ProgressBar progressBar4, @NonNull ConstraintLayout rvPages,
      @NonNull TextView textView48, @NonNull TextView textView49) {
    this.rootView = rootView;
    this.button3 = button3;
    this.constraintLayout23 = constraintLayout23;
    this.imageView48 = imageView48;
    this.imageView49 = imageView49;
    this.next = next;
    this.prev = prev;
    this.progressBar4 = progressBar4;
    this.rvPages = rvPages;
    this.textView48 = textView48;
    this.textView49 = textView49;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfPagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and gets parent only to build layout params. The
    // addView below does the attaching, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_pdf_pages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfPagesBinding bind(@NonNull View rootView) {
    // The first required view that is not found breaks out with its id.
    int id;
    // Each id is stored before its lookup, so the code after the block knows which one failed. For
    // example, if prev and textView49 are both missing, the lookups through next pass, the break
    // happens at R.id.prev, and only prev is reported.
    missingId: {
      id = R.id.button3;
      // findChildViewById returns null for an absent id, which the check below turns into the
      // break; a view of another class under the id fails the typed assignment.
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout23;
      ConstraintLayout constraintLayout23 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout23 == null) {
        break missingId;
      }

      id = R.id.imageView48;
      ImageView imageView48 = ViewBindings.findChildViewById(rootView, id);
      if (imageView48 == null) {
        break missingId;
      }

      id = R.id.imageView49;
      ImageView imageView49 = ViewBindings.findChildViewById(rootView, id);
      if (imageView49 == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.prev;
      ImageView prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      id = R.id.progressBar4;
      ProgressBar progressBar4 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar4 == null) {
        break missingId;
      }

      id = R.id.rvPages;
      ConstraintLayout rvPages = ViewBindings.findChildViewById(rootView, id);
      if (rvPages == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException only when all ten children were found.
      return new FragmentPdfPagesBinding((ConstraintLayout) rootView, button3, constraintLayout23,
          imageView48, imageView49, next, prev, progressBar4, rvPages, textView48, textView49);
    }
    // Resolves the numeric id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
