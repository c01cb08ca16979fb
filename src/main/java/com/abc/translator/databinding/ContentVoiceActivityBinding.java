/*
 * Binds the content_voice_activity layout to typed fields. inflate builds the view tree from the
 * layout resource. bind then looks up fifteen required child views by ID, in a fixed order, and
 * passes them with the root to the private constructor. The first lookup that finds nothing ends
 * the chain, so no instance is ever built with a view missing. Callers reach the views through the
 * public final fields and the top of the tree through getRoot.
 */
package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.abc.translator.R;
import com.abc.translator.ads.nativeAd.NativeAdView;

public final class ContentVoiceActivityBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and exposed through getRoot; bind casts the view it
   * receives to ConstraintLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView btnSpeakFrom;

  @NonNull
  public final ImageView btnSpeakTo;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ImageView imageView55;

  @NonNull
  public final AutoCompleteTextView languageOneDropDown;

  @NonNull
  public final AutoCompleteTextView languageTwoDropDown;

  @NonNull
  public final ConstraintLayout lytBtns;

  @NonNull
  public final ConstraintLayout lytSpeakFrom;

  @NonNull
  public final ConstraintLayout lytSpeakTo;

  /**
   * Typed as the app's own NativeAdView, so the view under this ID must be that class or a
   * subclass; the generic lookup's result is cast on assignment and fails with a
   * ClassCastException otherwise.
   */
  @NonNull
  public final NativeAdView nativeAdContainer;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final RecyclerView rvVoiceMessages;

  @NonNull
  public final ImageView swapBtn;

  private ContentVoiceActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow2, @NonNull ImageView btnSpeakFrom, @NonNull ImageView btnSpeakTo,
      @NonNull ImageView imageView28, @NonNull ImageView imageView30,
      @NonNull ImageView imageView55, @NonNull AutoCompleteTextView languageOneDropDown,
      @NonNull AutoCompleteTextView languageTwoDropDown, @NonNull ConstraintLayout lytBtns,
      @NonNull ConstraintLayout lytSpeakFrom, @NonNull ConstraintLayout lytSpeakTo,
      @NonNull NativeAdView nativeAdContainer, @NonNull ConstraintLayout relativeLayout,
      @NonNull RecyclerView rvVoiceMessages, @NonNull ImageView swapBtn) {
    this.rootView = rootView;
    this.arrow2 = arrow2;
    this.btnSpeakFrom = btnSpeakFrom;
    this.btnSpeakTo = btnSpeakTo;
    this.imageView28 = imageView28;
    this.imageView30 = imageView30;
    this.imageView55 = imageView55;
    this.languageOneDropDown = languageOneDropDown;
    this.languageTwoDropDown = languageTwoDropDown;
    this.lytBtns = lytBtns;
    this.lytSpeakFrom = lytSpeakFrom;
    this.lytSpeakTo = lytSpeakTo;
    this.nativeAdContainer = nativeAdContainer;
    this.relativeLayout = relativeLayout;
    this.rvVoiceMessages = rvVoiceMessages;
    this.swapBtn = swapBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout attributes on the root element are not turned into layout params, and
   * the root is attached nowhere, so the caller must place it.
   */
  @NonNull
  public static ContentVoiceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentVoiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never asked to attach, because attaching inside inflate would make it return
    // the parent instead of the new root that bind needs; the parent, when given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.content_voice_activity, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view is reported after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ContentVoiceActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported below.
    int id;
    // Trace: if the layout lacks imageView30, the first five lookups succeed, id is left at
    // R.id.imageView30, the break skips the constructor call, and the exception below names that
    // entry.
    missingId: {
      id = R.id.arrow2;
      ImageView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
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

      id = R.id.imageView28;
      ImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.imageView30;
      ImageView imageView30 = ViewBindings.findChildViewById(rootView, id);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.imageView55;
      ImageView imageView55 = ViewBindings.findChildViewById(rootView, id);
      if (imageView55 == null) {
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

      id = R.id.lytBtns;
      ConstraintLayout lytBtns = ViewBindings.findChildViewById(rootView, id);
      if (lytBtns == null) {
        break missingId;
      }

      id = R.id.lytSpeakFrom;
      ConstraintLayout lytSpeakFrom = ViewBindings.findChildViewById(rootView, id);
      if (lytSpeakFrom == null) {
        break missingId;
      }

      id = R.id.lytSpeakTo;
      ConstraintLayout lytSpeakTo = ViewBindings.findChildViewById(rootView, id);
      if (lytSpeakTo == null) {
        break missingId;
      }

      id = R.id.nativeAdContainer;
      NativeAdView nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      ConstraintLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rvVoiceMessages;
      RecyclerView rvVoiceMessages = ViewBindings.findChildViewById(rootView, id);
      if (rvVoiceMessages == null) {
        break missingId;
      }

      id = R.id.swapBtn;
      ImageView swapBtn = ViewBindings.findChildViewById(rootView, id);
      if (swapBtn == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found their views.
      return new ContentVoiceActivityBinding((ConstraintLayout) rootView, arrow2, btnSpeakFrom,
          btnSpeakTo, imageView28, imageView30, imageView55, languageOneDropDown, languageTwoDropDown,
          lytBtns, lytSpeakFrom, lytSpeakTo, nativeAdContainer, relativeLayout, rvVoiceMessages,
          swapBtn);
    }
    // Because id still holds the last ID tried, getResourceName yields the full package:type/entry
    // name of the missing view; it throws Resources.NotFoundException if the ID is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
