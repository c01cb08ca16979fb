/*
 * Binds the views of the fragment_pdf_translator layout to typed, final fields, so calling code
 * can reach each widget without doing its own lookups. Callers either inflate the layout through
 * one of the inflate overloads, both of which end in bind, or pass an already inflated root
 * straight to bind. bind looks up every required child by its resource ID in a fixed order. Only
 * when all of them are found does it build one immutable holder whose root is the layout's
 * ConstraintLayout. If any child is absent, no holder is created and a NullPointerException names
 * the first missing ID.
 */
package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.abc.translator.ads.nativeAd.NativeAdView;

/**
 * Implements ViewBinding, so getRoot is the contract other code relies on to get the top view.
 * Every other field is a public final reference into the same inflated tree and is fixed at
 * construction.
 */
public final class FragmentPdfTranslatorBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout admobContainerCollapsable;

  @NonNull
  public final ImageView btnCamera;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final ImageView btnCopyTo;

  @NonNull
  public final ImageView btnMaximize;

  @NonNull
  public final ImageView btnMic;

  @NonNull
  public final ImageView btnSpeakTo;

  @NonNull
  public final ImageView btnSwap;

  @NonNull
  public final Button btnTranslate;

  @NonNull
  public final ConstraintLayout constraintLayout18;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout containerCollapsable;

  @NonNull
  public final EditText editTextToTranslate;

  /**
   * Declared as a TextView, not an EditText, so only TextView methods are available on it without
   * a cast.
   */
  @NonNull
  public final TextView editTextTranslation;

  @NonNull
  public final NestedScrollView edtscrol1;

  @NonNull
  public final ImageView imageGift;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageViewborder;

  @NonNull
  public final AutoCompleteTextView languageOneDropDown;

  @NonNull
  public final AutoCompleteTextView languageTwoDropDown;

  @NonNull
  public final TextView loadingAdCollapsable;

  @NonNull
  public final ConstraintLayout lytAfterTranslate;

  @NonNull
  public final TextView name;

  /**
   * Typed as the app's own NativeAdView class, so the view in the layout carrying this ID must be
   * an instance of that class for bind to succeed.
   */
  @NonNull
  public final NativeAdView nativeAdContainer;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final NestedScrollView scrolledt;

  @NonNull
  public final Button selectPdf;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null. All thirty views, root included, are stored as given.
   */
  private FragmentPdfTranslatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout admobContainerCollapsable, @NonNull ImageView btnCamera,
      @NonNull ImageView btnClear, @NonNull ImageView btnCopyTo, @NonNull ImageView btnMaximize,
      @NonNull ImageView btnMic, @NonNull ImageView btnSpeakTo, @NonNull ImageView btnSwap,
      @NonNull Button btnTranslate, @NonNull ConstraintLayout constraintLayout18,
      @NonNull ConstraintLayout constraintLayout7, @NonNull ConstraintLayout containerCollapsable,
      @NonNull EditText editTextToTranslate, @NonNull TextView editTextTranslation,
      @NonNull NestedScrollView edtscrol1, @NonNull ImageView imageGift,
      @NonNull ImageView imageView, @NonNull ImageView imageView22,
      @NonNull ImageView imageView23, @NonNull ImageView imageViewborder,
      @NonNull AutoCompleteTextView languageOneDropDown,
      @NonNull AutoCompleteTextView languageTwoDropDown, @NonNull TextView loadingAdCollapsable,
      @NonNull ConstraintLayout lytAfterTranslate, @NonNull TextView name,
      @NonNull NativeAdView nativeAdContainer, @NonNull ScrollView scrollView3,
      @NonNull NestedScrollView scrolledt, @NonNull Button selectPdf) {
    this.rootView = rootView;
    this.admobContainerCollapsable = admobContainerCollapsable;
    this.btnCamera = btnCamera;
    this.btnClear = btnClear;
    this.btnCopyTo = btnCopyTo;
    this.btnMaximize = btnMaximize;
    this.btnMic = btnMic;
    this.btnSpeakTo = btnSpeakTo;
    this.btnSwap = btnSwap;
    this.btnTranslate = btnTranslate;
    this.constraintLayout18 = constraintLayout18;
    this.constraintLayout7 = constraintLayout7;
    this.containerCollapsable = containerCollapsable;
    this.editTextToTranslate = editTextToTranslate;
    this.editTextTranslation = editTextTranslation;
    this.edtscrol1 = edtscrol1;
    this.imageGift = imageGift;
    this.imageView = imageView;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.imageViewborder = imageViewborder;
    this.languageOneDropDown = languageOneDropDown;
    this.languageTwoDropDown = languageTwoDropDown;
    this.loadingAdCollapsable = loadingAdCollapsable;
    this.lytAfterTranslate = lytAfterTranslate;
    this.name = name;
    this.nativeAdContainer = nativeAdContainer;
    this.scrollView3 = scrollView3;
    this.scrolledt = scrolledt;
    this.selectPdf = selectPdf;
  }

  /**
   * Returns the stored root without inflating anything new, so repeated calls hand back the same
   * view instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root has no parent to supply layout params, so the layout_*
   * attributes on its top element are not applied until it is added somewhere.
   */
  @NonNull
  public static FragmentPdfTranslatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used only to build layout params for the root and, if
   * attachToParent is true, as the place the root is added.
   */
  @NonNull
  public static FragmentPdfTranslatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given. Attaching here would make
    // inflate return the parent instead of the layout's own root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_pdf_translator, parent, false);
    // Adding the root by hand after inflation gives the same result as attaching during inflation,
    // while keeping root pointing at the layout's top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path funnels into bind, so the same required-view checks apply whether the
    // layout was inflated here or elsewhere.
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere. It must be the top view of this layout, because
   * the constructor call below casts it to ConstraintLayout.
   */
  @NonNull
  public static FragmentPdfTranslatorBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last ID tried after a break jumps
    // past the return.
    int id;
    // Each lookup first stores its ID in id and then breaks out of this block on null. For
    // example, if btnMic is absent, id equals R.id.btnMic when control leaves the block, and that
    // is the ID the exception reports.
    missingId: {
      id = R.id.admobContainerCollapsable;
      // The generic result is cast to the declared variable type. A view with the right ID but a
      // different class therefore fails with a ClassCastException here instead of producing null.
      FrameLayout admobContainerCollapsable = ViewBindings.findChildViewById(rootView, id);
      if (admobContainerCollapsable == null) {
        break missingId;
      }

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
      Button btnTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnTranslate == null) {
        break missingId;
      }

      id = R.id.constraintLayout18;
      ConstraintLayout constraintLayout18 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout18 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.containerCollapsable;
      ConstraintLayout containerCollapsable = ViewBindings.findChildViewById(rootView, id);
      if (containerCollapsable == null) {
        break missingId;
      }

      id = R.id.editTextToTranslate;
      EditText editTextToTranslate = ViewBindings.findChildViewById(rootView, id);
      if (editTextToTranslate == null) {
        break missingId;
      }

      id = R.id.editTextTranslation;
      TextView editTextTranslation = ViewBindings.findChildViewById(rootView, id);
      if (editTextTranslation == null) {
        break missingId;
      }

      id = R.id.edtscrol1;
      NestedScrollView edtscrol1 = ViewBindings.findChildViewById(rootView, id);
      if (edtscrol1 == null) {
        break missingId;
      }

      id = R.id.imageGift;
      ImageView imageGift = ViewBindings.findChildViewById(rootView, id);
      if (imageGift == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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
      AutoCompleteTextView languageOneDropDown = ViewBindings.findChildViewById(rootView, id);
      if (languageOneDropDown == null) {
        break missingId;
      }

      id = R.id.languageTwoDropDown;
      AutoCompleteTextView languageTwoDropDown = ViewBindings.findChildViewById(rootView, id);
      if (languageTwoDropDown == null) {
        break missingId;
      }

      // The resource ID is written in snake case while the field is camel case, so searching the
      // layout for the field name will not find this view.
      id = R.id.loading_ad_collapsable;
      TextView loadingAdCollapsable = ViewBindings.findChildViewById(rootView, id);
      if (loadingAdCollapsable == null) {
        break missingId;
      }

      id = R.id.lytAfterTranslate;
      ConstraintLayout lytAfterTranslate = ViewBindings.findChildViewById(rootView, id);
      if (lytAfterTranslate == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nativeAdContainer;
      NativeAdView nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.scrolledt;
      NestedScrollView scrolledt = ViewBindings.findChildViewById(rootView, id);
      if (scrolledt == null) {
        break missingId;
      }

      // This is the last lookup. Getting past it means every required view was found, and the
      // holder can be built.
      id = R.id.selectPdf;
      Button selectPdf = ViewBindings.findChildViewById(rootView, id);
      if (selectPdf == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly, because many of them
      // share a type and a swap would still compile.
      return new FragmentPdfTranslatorBinding((ConstraintLayout) rootView, admobContainerCollapsable,
          btnCamera, btnClear, btnCopyTo, btnMaximize, btnMic, btnSpeakTo, btnSwap, btnTranslate,
          constraintLayout18, constraintLayout7, containerCollapsable, editTextToTranslate,
          editTextTranslation, edtscrol1, imageGift, imageView, imageView22, imageView23,
          imageViewborder, languageOneDropDown, languageTwoDropDown, loadingAdCollapsable,
          lytAfterTranslate, name, nativeAdContainer, scrollView3, scrolledt, selectPdf);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the lookups run in a fixed order, when several views are missing only the first one
    // in that order is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
