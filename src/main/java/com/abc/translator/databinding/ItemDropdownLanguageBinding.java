/*
 * Wraps a layout whose root is itself a TextView, so bind does no child lookups. It only checks
 * the root for null and casts it, and both fields refer to that one view.
 */
package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.abc.translator.R;

// ViewBinding class for item_dropdown_language.xml
public final class ItemDropdownLanguageBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, exposed under its own name.
   */
  @NonNull
  public final TextView tvAutocompleteListItem;

  private ItemDropdownLanguageBinding(@NonNull TextView rootView,
      @NonNull TextView tvAutocompleteListItem) {
    this.rootView = rootView;
    this.tvAutocompleteListItem = tvAutocompleteListItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropdownLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropdownLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dropdown_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropdownLanguageBinding bind(@NonNull View rootView) {
    // An explicit check, since no child lookup would catch a null root; the message is the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a TextView.
    TextView tvAutocompleteListItem = (TextView) rootView;

    return new ItemDropdownLanguageBinding((TextView) rootView, tvAutocompleteListItem);
  }
}
