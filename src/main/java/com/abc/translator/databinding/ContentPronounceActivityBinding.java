/*
 * Wraps the content_pronounce_activity layout and exposes six required descendants of its root
 * ConstraintLayout: two ImageViews, two ConstraintLayouts, a ProgressBar and an EditText. inflate
 * builds the view tree and passes it to bind, and bind may also be used on an existing tree. bind
 * checks each child by id in declaration order and throws a NullPointerException naming the first
 * absent one, so a returned instance never holds a null view.
 */
package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.abc.translator.R;

public final class ContentPronounceActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ImageView imageView40;

  @NonNull
  public final ConstraintLayout lyt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout textField;

  @NonNull
  public final EditText textFieldWord;

  /**
   * Private, so every instance is built through bind after each of the six arguments has been
   * checked for null.
   */
  private ContentPronounceActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnSearch, @NonNull ImageView imageView40, @NonNull ConstraintLayout lyt,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout textField,
      @NonNull EditText textFieldWord) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.imageView40 = imageView40;
    this.lyt = lyt;
    this.progressBar = progressBar;
    this.textField = textField;
    this.textFieldWord = textFieldWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPronounceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout parameters, with attachToRoot false.
   * Attaching is done by addView, which fails on a null parent if attachToParent is true.
   */
  @NonNull
  public static ContentPronounceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_pronounce_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPronounceActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A null lookup breaks out with id left at that lookup. For example, if btnSearch and
    // imageView40 are found but lyt is missing, id is R.id.lyt and progressBar is never looked up.
    missingId: {
      id = R.id.btnSearch;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.imageView40;
      ImageView imageView40 = ViewBindings.findChildViewById(rootView, id);
      if (imageView40 == null) {
        break missingId;
      }

      id = R.id.lyt;
      // The generic lookup is cast to ConstraintLayout by this assignment. A view with this id of
      // another type throws ClassCastException instead of the missing-id error.
      ConstraintLayout lyt = ViewBindings.findChildViewById(rootView, id);
      if (lyt == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textField;
      ConstraintLayout textField = ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      id = R.id.textFieldWord;
      EditText textFieldWord = ViewBindings.findChildViewById(rootView, id);
      if (textFieldWord == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ContentPronounceActivityBinding((ConstraintLayout) rootView, btnSearch, imageView40,
          lyt, progressBar, textField, textFieldWord);
    }
    // The id is resolved to its resource name for the message. A bare id from another package or
    // an invalid id would make getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
