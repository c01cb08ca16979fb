/*
 * Binds the full-text screen's three required children, the copy button image, an image and a text
 * view, to final fields of one object. The inflate overloads inflate the layout detached, attach
 * it only when asked, and then call bind. bind looks up the ids in order and throws a
 * NullPointerException naming the first one that is absent.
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

/**
 * Holds the views of R.layout.fragment_full_text.
 */
public final class FragmentFullTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCopyFrom;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView16;

  /**
   * Private; bind is the only caller and passes views it has already found.
   */
  private FragmentFullTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCopyFrom, @NonNull ImageView imageView, @NonNull TextView textView16) {
    // Reached only from bind after all three lookups succeed; no checks are made here.
    this.rootView = rootView;
    this.btnCopyFrom = btnCopyFrom;
    this.imageView = imageView;
    this.textView16 = textView16;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullTextBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root without layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets this layout's root; the parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_full_text, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullTextBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id still held in "id".
    int id;
    missingId: {
      // Example: if imageView is missing, id still equals R.id.imageView when the break runs, and
      // the found btnCopyFrom is discarded.
      id = R.id.btnCopyFrom;
      ImageView btnCopyFrom = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyFrom == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      return new FragmentFullTextBinding((ConstraintLayout) rootView, btnCopyFrom, imageView,
          textView16);
    }
    // id holds the failed lookup here; getResourceName expands it to the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
