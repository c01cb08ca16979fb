/*
 * Gives typed access to the fragment_choose_language layout: its root ConstraintLayout and eight
 * required child views. These include a RecyclerView, an EditText and a TextView named
 * noLanguageFoundText. Both inflate overloads end in bind. bind finds every child by id, in field
 * order, before the private constructor runs. A single missing view makes bind throw, so each
 * public field of a returned binding refers to a view found in the tree.
 */
package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.abc.translator.R;

public final class FragmentChooseLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ConstraintLayout constraintLayout22;

  @NonNull
  public final TextView noLanguageFoundText;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final ConstraintLayout textField;

  @NonNull
  public final EditText textFieldWord;

  @NonNull
  public final TextView textView10;

  private FragmentChooseLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull ImageView btnSearch,
      @NonNull ConstraintLayout constraintLayout22, @NonNull TextView noLanguageFoundText,
      @NonNull RecyclerView rvLanguage, @NonNull ConstraintLayout textField,
      @NonNull EditText textFieldWord, @NonNull TextView textView10) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnSearch = btnSearch;
    this.constraintLayout22 = constraintLayout22;
    this.noLanguageFoundText = noLanguageFoundText;
    this.rvLanguage = rvLanguage;
    this.textField = textField;
    this.textFieldWord = textFieldWord;
    this.textView10 = textView10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The result still has to be added to a container
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at this call. Attaching, when requested, is done just below
    // with addView, so a true flag combined with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_choose_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the tree was attached, so the same child checks apply to both
    // paths.
    return bind(root);
  }

  @NonNull
  public static FragmentChooseLanguageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id still held in "id".
    int id;
    missingId: {
      // Lookups follow the field order. A layout missing several views reports only the first one
      // in this sequence: backBtn is checked before btnSearch, and so on.
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.constraintLayout22;
      ConstraintLayout constraintLayout22 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout22 == null) {
        break missingId;
      }

      id = R.id.noLanguageFoundText;
      TextView noLanguageFoundText = ViewBindings.findChildViewById(rootView, id);
      if (noLanguageFoundText == null) {
        break missingId;
      }

      id = R.id.rvLanguage;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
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

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. A layout whose root is another ViewGroup type fails
      // here with ClassCastException rather than with the missing-view message.
      return new FragmentChooseLanguageBinding((ConstraintLayout) rootView, backBtn, btnSearch,
          constraintLayout22, noLanguageFoundText, rvLanguage, textField, textFieldWord, textView10);
    }
    // Example: all views through rvLanguage are found, but textField is absent. Then id holds
    // R.id.textField, textFieldWord and textView10 are never looked up, and the exception names
    // the textField resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
