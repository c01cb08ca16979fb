/*
 * Binds the inflated fragment_language layout, whose root is a ConstraintLayout, to final fields
 * for its ten required child views. Both inflate overloads end in bind. bind looks up the ten ids
 * in a fixed order and builds the binding only when all are present; otherwise it throws, naming
 * the first missing id.
 */
package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.abc.translator.R;

/**
 * Instances come only from bind, because the constructor is private. Each public field is
 * therefore set to a view found in the tree and cannot be reassigned.
 */
public final class FragmentLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The capitalized field name matches the layout id exactly, and bind looks it up as
   * R.id.SelectedFlag.
   */
  @NonNull
  public final ImageView SelectedFlag;

  @NonNull
  public final RadioButton SelectedLanguage;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final ConstraintLayout defaultLanguage;

  @NonNull
  public final TextView languageTxt;

  @NonNull
  public final RecyclerView languagesRv;

  @NonNull
  public final TextView lngSubText;

  @NonNull
  public final TextView lngTxt;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Four parameters are TextViews and two are ConstraintLayouts besides rootView. Swapping any two
   * of the same type would compile but bind the wrong views, so bind must pass them in this order.
   */
  private FragmentLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView SelectedFlag, @NonNull RadioButton SelectedLanguage,
      @NonNull ImageView backBtn, @NonNull TextView btnDone,
      @NonNull ConstraintLayout defaultLanguage, @NonNull TextView languageTxt,
      @NonNull RecyclerView languagesRv, @NonNull TextView lngSubText, @NonNull TextView lngTxt,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.SelectedFlag = SelectedFlag;
    this.SelectedLanguage = SelectedLanguage;
    this.backBtn = backBtn;
    this.btnDone = btnDone;
    this.defaultLanguage = defaultLanguage;
    this.languageTxt = languageTxt;
    this.languagesRv = languagesRv;
    this.lngSubText = lngSubText;
    this.lngTxt = lngTxt;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes get no layout params, and the view stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself. A non-null parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_language, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. Attaching happens before bind, so
      // a missing view leaves the root already added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks out with id still set. Later ids are never
    // checked, so only one missing view is reported per run.
    missingId: {
      id = R.id.SelectedFlag;
      ImageView SelectedFlag = ViewBindings.findChildViewById(rootView, id);
      if (SelectedFlag == null) {
        break missingId;
      }

      id = R.id.SelectedLanguage;
      // The found view is cast to RadioButton on assignment, so a view of another class under this
      // id throws ClassCastException.
      RadioButton SelectedLanguage = ViewBindings.findChildViewById(rootView, id);
      if (SelectedLanguage == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btnDone;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.defaultLanguage;
      ConstraintLayout defaultLanguage = ViewBindings.findChildViewById(rootView, id);
      if (defaultLanguage == null) {
        break missingId;
      }

      id = R.id.languageTxt;
      TextView languageTxt = ViewBindings.findChildViewById(rootView, id);
      if (languageTxt == null) {
        break missingId;
      }

      id = R.id.languagesRv;
      RecyclerView languagesRv = ViewBindings.findChildViewById(rootView, id);
      if (languagesRv == null) {
        break missingId;
      }

      id = R.id.lngSubText;
      TextView lngSubText = ViewBindings.findChildViewById(rootView, id);
      if (lngSubText == null) {
        break missingId;
      }

      id = R.id.lngTxt;
      TextView lngTxt = ViewBindings.findChildViewById(rootView, id);
      if (lngTxt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast to ConstraintLayout fails with
      // ClassCastException if the layout's root is another type.
      return new FragmentLanguageBinding((ConstraintLayout) rootView, SelectedFlag,
          SelectedLanguage, backBtn, btnDone, defaultLanguage, languageTxt, languagesRv, lngSubText,
          lngTxt, toolbar);
    }
    // Converts the failing id into its full resource name, for example one ending in id/backBtn,
    // so the message shows the name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
