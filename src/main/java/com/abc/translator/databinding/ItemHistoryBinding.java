/*
 * Maps the item_history layout onto typed fields. inflate creates the row without attaching it,
 * adds it to a parent when asked, and passes its root to bind. bind looks up seven child views in
 * a fixed order, imgDelete first and txtTranslation last, and builds the holder only when every
 * one is found. The first absent id is turned into its resource name and thrown as a
 * NullPointerException. The fields are final and set once in the constructor, so a binding always
 * refers to the same view tree.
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
 * Holds the views of R.layout.item_history, one saved translation row.
 */
public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView txtLanguage;

  @NonNull
  public final TextView txtLanguageTo;

  @NonNull
  public final TextView txtText;

  @NonNull
  public final TextView txtTranslation;

  /**
   * Private; bind is the only caller and passes views it has already found.
   */
  private ItemHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgDelete,
      @NonNull ImageView imgFav, @NonNull TextView textView17, @NonNull TextView txtLanguage,
      @NonNull TextView txtLanguageTo, @NonNull TextView txtText,
      @NonNull TextView txtTranslation) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgFav = imgFav;
    this.textView17 = textView17;
    this.txtLanguage = txtLanguage;
    this.txtLanguageTo = txtLanguageTo;
    this.txtText = txtText;
    this.txtTranslation = txtTranslation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and a false flag, the row gets no parent layout params and stays detached
    // until it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets this layout's root; the parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id still held in "id".
    int id;
    // The labelled block lets each failed lookup jump straight past the constructor call to the
    // throw below; the only normal exit is the return.
    missingId: {
      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgFav;
      ImageView imgFav = ViewBindings.findChildViewById(rootView, id);
      if (imgFav == null) {
        break missingId;
      }

      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, so an id placed on the root would count as missing.
      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.txtLanguage;
      TextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      id = R.id.txtLanguageTo;
      TextView txtLanguageTo = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguageTo == null) {
        break missingId;
      }

      id = R.id.txtText;
      TextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      id = R.id.txtTranslation;
      TextView txtTranslation = ViewBindings.findChildViewById(rootView, id);
      if (txtTranslation == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemHistoryBinding((ConstraintLayout) rootView, imgDelete, imgFav, textView17,
          txtLanguage, txtLanguageTo, txtText, txtTranslation);
    }
    // For example, if txtLanguageTo is absent, id still holds R.id.txtLanguageTo, so the message
    // ends with that id's full resource name, of the form package:id/txtLanguageTo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
