/*
 * Wraps the content_dictionary_activty layout and exposes seven required descendants of its root
 * ConstraintLayout: a WebView, an EditText, a ProgressBar, two ConstraintLayouts and two
 * ImageViews. inflate builds the tree and returns the result of bind. bind looks each child up by
 * id in a fixed order, so when several are absent only the first in that order is reported. Either
 * every field is set or construction fails with NullPointerException.
 */
package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.abc.translator.R;

public final class ContentDictionaryActivtyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final WebView dicText;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ConstraintLayout lytMeaning;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout textField;

  @NonNull
  public final EditText textFieldWord;

  /**
   * Private, so the only way to get an instance is through bind, after all seven lookups have
   * succeeded.
   */
  private ContentDictionaryActivtyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnSearch, @NonNull WebView dicText, @NonNull ImageView imageView23,
      @NonNull ConstraintLayout lytMeaning, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout textField, @NonNull EditText textFieldWord) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.dicText = dicText;
    this.imageView23 = imageView23;
    this.lytMeaning = lytMeaning;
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
  public static ContentDictionaryActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call, so parent only supplies layout parameters.
   * Attaching is a separate addView step, which throws on a null parent when attachToParent is
   * true.
   */
  @NonNull
  public static ContentDictionaryActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_dictionary_activty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDictionaryActivtyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // When a lookup returns null, the break skips the constructor with id still holding that
    // lookup. For example, if btnSearch exists but dicText does not, id is R.id.dicText at the
    // throw.
    missingId: {
      id = R.id.btnSearch;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.dicText;
      WebView dicText = ViewBindings.findChildViewById(rootView, id);
      if (dicText == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.lytMeaning;
      // findChildViewById is generic, so the expected type is fixed only by this assignment. A
      // view with this id that is not a ConstraintLayout throws ClassCastException rather than
      // taking the missing-id path.
      ConstraintLayout lytMeaning = ViewBindings.findChildViewById(rootView, id);
      if (lytMeaning == null) {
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

      // Reached only after all seven lookups returned non-null. The root must itself be a
      // ConstraintLayout or this cast throws.
      return new ContentDictionaryActivtyBinding((ConstraintLayout) rootView, btnSearch, dicText,
          imageView23, lytMeaning, progressBar, textField, textFieldWord);
    }
    // The id is turned into its resource name so the NullPointerException names the absent view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
