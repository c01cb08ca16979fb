/*
 * Wraps the content_main_activity layout, whose root is a ScrollView, and exposes 22 required
 * descendants as final fields. These are twelve ImageViews, one Button, one EditText, three
 * TextViews, three ConstraintLayouts and two NestedScrollViews. inflate builds the tree and hands
 * it to bind. bind looks the children up one by one in the order they are declared, and stops at
 * the first null with an exception naming that id. A caller therefore either gets every view at
 * once or none.
 */
package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.abc.translator.R;

public final class ContentMainActivityBinding implements ViewBinding {
  /**
   * The root here is a ScrollView, not a ConstraintLayout, so getRoot returns that type and the
   * final cast in bind expects it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView btnCamera;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final ImageView btnCopyFrom;

  @NonNull
  public final ImageView btnCopyTo;

  @NonNull
  public final ImageView btnMaximize;

  @NonNull
  public final ImageView btnMic;

  @NonNull
  public final ImageView btnSpeakFrom;

  @NonNull
  public final ImageView btnSpeakTo;

  @NonNull
  public final ImageView btnSwap;

  @NonNull
  public final Button btnTranslate;

  @NonNull
  public final ConstraintLayout constraintLayout25;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final EditText editTextToTranslate;

  /**
   * Declared as TextView, not EditText. Because EditText extends TextView, either widget under
   * this id passes the assignment in bind.
   */
  @NonNull
  public final TextView editTextTranslation;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageViewborder;

  @NonNull
  public final TextView languageOneDropDown;

  @NonNull
  public final TextView languageTwoDropDown;

  @NonNull
  public final ConstraintLayout lytAfterTranslate;

  /**
   * A NestedScrollView found below the ScrollView root, so this scrolling container sits inside
   * another one.
   */
  @NonNull
  public final NestedScrollView scrolledt;

  @NonNull
  public final NestedScrollView scrolledt1;

  /**
   * Takes the 22 child views in the same order bind resolves them. Keeping it private means null
   * checks in bind stand between callers and any instance.
   */
  private ContentMainActivityBinding(@NonNull ScrollView rootView, @NonNull ImageView btnCamera,
      @NonNull ImageView btnClear, @NonNull ImageView btnCopyFrom, @NonNull ImageView btnCopyTo,
      @NonNull ImageView btnMaximize, @NonNull ImageView btnMic, @NonNull ImageView btnSpeakFrom,
      @NonNull ImageView btnSpeakTo, @NonNull ImageView btnSwap, @NonNull Button btnTranslate,
      @NonNull ConstraintLayout constraintLayout25, @NonNull ConstraintLayout constraintLayout7,
      @NonNull EditText editTextToTranslate, @NonNull TextView editTextTranslation,
      @NonNull ImageView imageView22, @NonNull ImageView imageView23,
      @NonNull ImageView imageViewborder, @NonNull TextView languageOneDropDown,
      @NonNull TextView languageTwoDropDown, @NonNull ConstraintLayout lytAfterTranslate,
      @NonNull NestedScrollView scrolledt, @NonNull NestedScrollView scrolledt1) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnClear = btnClear;
    this.btnCopyFrom = btnCopyFrom;
    this.btnCopyTo = btnCopyTo;
    this.btnMaximize = btnMaximize;
    this.btnMic = btnMic;
    this.btnSpeakFrom = btnSpeakFrom;
    this.btnSpeakTo = btnSpeakTo;
    this.btnSwap = btnSwap;
    this.btnTranslate = btnTranslate;
    this.constraintLayout25 = constraintLayout25;
    this.constraintLayout7 = constraintLayout7;
    this.editTextToTranslate = editTextToTranslate;
    this.editTextTranslation = editTextTranslation;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.imageViewborder = imageViewborder;
    this.languageOneDropDown = languageOneDropDown;
    this.languageTwoDropDown = languageTwoDropDown;
    this.lytAfterTranslate = lytAfterTranslate;
    this.scrolledt = scrolledt;
    this.scrolledt1 = scrolledt1;
  }

  /**
   * Returns the ScrollView itself. The narrowed return type lets callers use ScrollView methods
   * without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed with attachToRoot false, so it only contributes layout parameters. When
   * attachToParent is true, addView attaches the view and requires a non-null parent.
   */
  @NonNull
  public static ContentMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out with id still set to it. For example, if btnCamera through
    // btnSwap are found but btnTranslate is not, id is R.id.btnTranslate. The later lookups such
    // as scrolledt are never attempted.
    missingId: {
      id = R.id.btnCamera;
      ImageView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnClear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnCopyFrom;
      ImageView btnCopyFrom = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyFrom == null) {
        break missingId;
      }

      id = R.id.btnCopyTo;
      ImageView btnCopyTo = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyTo == null) {
        break missingId;
      }

      id = R.id.btnMaximize;
      ImageView btnMaximize = ViewBindings.findChildViewById(rootView, id);
      if (btnMaximize == null) {
        break missingId;
      }

      id = R.id.btnMic;
      ImageView btnMic = ViewBindings.findChildViewById(rootView, id);
      if (btnMic == null) {
        break missingId;
      }

      id = R.id.btnSpeakFrom;
      ImageView btnSpeakFrom = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeakFrom == null) {
        break missingId;
      }

      id = R.id.btnSpeakTo;
      ImageView btnSpeakTo = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeakTo == null) {
        break missingId;
      }

      id = R.id.btnSwap;
      ImageView btnSwap = ViewBindings.findChildViewById(rootView, id);
      if (btnSwap == null) {
        break missingId;
      }

      id = R.id.btnTranslate;
      // The only Button among the fields. A view with this id of another type throws
      // ClassCastException at this assignment, not the missing-id NullPointerException.
      Button btnTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnTranslate == null) {
        break missingId;
      }

      id = R.id.constraintLayout25;
      ConstraintLayout constraintLayout25 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout25 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.editTextToTranslate;
      EditText editTextToTranslate = ViewBindings.findChildViewById(rootView, id);
      if (editTextToTranslate == null) {
        break missingId;
      }

      id = R.id.editTextTranslation;
      // The variable's TextView type decides what this generic lookup must return. Any TextView
      // subclass stored under this id is accepted.
      TextView editTextTranslation = ViewBindings.findChildViewById(rootView, id);
      if (editTextTranslation == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.imageViewborder;
      ImageView imageViewborder = ViewBindings.findChildViewById(rootView, id);
      if (imageViewborder == null) {
        break missingId;
      }

      id = R.id.languageOneDropDown;
      TextView languageOneDropDown = ViewBindings.findChildViewById(rootView, id);
      if (languageOneDropDown == null) {
        break missingId;
      }

      id = R.id.languageTwoDropDown;
      TextView languageTwoDropDown = ViewBindings.findChildViewById(rootView, id);
      if (languageTwoDropDown == null) {
        break missingId;
      }

      id = R.id.lytAfterTranslate;
      ConstraintLayout lytAfterTranslate = ViewBindings.findChildViewById(rootView, id);
      if (lytAfterTranslate == null) {
        break missingId;
      }

      id = R.id.scrolledt;
      // The generic result is cast to NestedScrollView here. A plain ScrollView under this id
      // would therefore throw ClassCastException, since it is not a NestedScrollView subclass.
      NestedScrollView scrolledt = ViewBindings.findChildViewById(rootView, id);
      if (scrolledt == null) {
        break missingId;
      }

      id = R.id.scrolledt1;
      NestedScrollView scrolledt1 = ViewBindings.findChildViewById(rootView, id);
      if (scrolledt1 == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeeded. The layout root must be a ScrollView or this
      // cast throws.
      return new ContentMainActivityBinding((ScrollView) rootView, btnCamera, btnClear, btnCopyFrom,
          btnCopyTo, btnMaximize, btnMic, btnSpeakFrom, btnSpeakTo, btnSwap, btnTranslate,
          constraintLayout25, constraintLayout7, editTextToTranslate, editTextTranslation,
          imageView22, imageView23, imageViewborder, languageOneDropDown, languageTwoDropDown,
          lytAfterTranslate, scrolledt, scrolledt1);
    }
    // Only the first missing id is reported, so fixing it and rerunning may surface another one
    // further down the lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
