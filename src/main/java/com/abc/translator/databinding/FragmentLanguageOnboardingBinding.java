/*
 * Wraps the inflated fragment_language_onboarding layout in an object whose final fields point at
 * its eleven child views and its ConstraintLayout root. Both inflate overloads end in bind, so
 * every way of getting an instance shares one lookup path and one failure rule. bind resolves
 * every child before it constructs anything, so a returned binding never holds a null field. A
 * layout that lacks any listed id fails inside bind with an exception that names that id.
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
import com.abc.translator.ads.bannerAd.BannerAdView;
import com.abc.translator.ads.nativeAd.NativeAdView;

public final class FragmentLanguageOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton DefaultlanguageItem;

  @NonNull
  public final BannerAdView bannerAdContainer;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final ConstraintLayout defaultLanguage;

  @NonNull
  public final ImageView falg;

  @NonNull
  public final TextView languageTxt;

  @NonNull
  public final RecyclerView languagesRv;

  @NonNull
  public final TextView lngSubText;

  @NonNull
  public final TextView lngTxt;

  @NonNull
  public final NativeAdView nativeAdContainer;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Private, so bind is the only caller; it stores views that bind has already checked as non-null
   * and does no lookups itself.
   */
  private FragmentLanguageOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton DefaultlanguageItem, @NonNull BannerAdView bannerAdContainer,
      @NonNull TextView btnDone, @NonNull ConstraintLayout defaultLanguage,
      @NonNull ImageView falg, @NonNull TextView languageTxt, @NonNull RecyclerView languagesRv,
      @NonNull TextView lngSubText, @NonNull TextView lngTxt,
      @NonNull NativeAdView nativeAdContainer, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.DefaultlanguageItem = DefaultlanguageItem;
    this.bannerAdContainer = bannerAdContainer;
    this.btnDone = btnDone;
    this.defaultLanguage = defaultLanguage;
    this.falg = falg;
    this.languageTxt = languageTxt;
    this.languagesRv = languagesRv;
    this.lngSubText = lngSubText;
    this.lngTxt = lngTxt;
    this.nativeAdContainer = nativeAdContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always telling the inflater not to attach lets it build layout params
    // suited to parent, and leaves attaching to the explicit addView below. With attachToParent
    // true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_language_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from a view already inflated from this layout, looking up each child id and
   * then casting rootView to ConstraintLayout for the constructor.
   */
  @NonNull
  public static FragmentLanguageOnboardingBinding bind(@NonNull View rootView) {
    // The first required view that is not found breaks out with its id.
    int id;
    // id is written before each lookup, so after a break it still holds the id that came back
    // null. Checks run in field order: if btnDone and toolbar are both absent, the first two
    // lookups pass, the break comes at R.id.btnDone, and only btnDone is reported.
    missingId: {
      id = R.id.DefaultlanguageItem;
      // findChildViewById returns null instead of throwing when the id is absent; assigning the
      // result to a typed local means a view of another class under this id fails with
      // ClassCastException.
      RadioButton DefaultlanguageItem = ViewBindings.findChildViewById(rootView, id);
      if (DefaultlanguageItem == null) {
        break missingId;
      }

      id = R.id.bannerAdContainer;
      BannerAdView bannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdContainer == null) {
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

      id = R.id.falg;
      ImageView falg = ViewBindings.findChildViewById(rootView, id);
      if (falg == null) {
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

      id = R.id.nativeAdContainer;
      NativeAdView nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentLanguageOnboardingBinding((ConstraintLayout) rootView,
          DefaultlanguageItem, bannerAdContainer, btnDone, defaultLanguage, falg, languageTxt,
          languagesRv, lngSubText, lngTxt, nativeAdContainer, toolbar);
    }
    // Converts the numeric id left by the break into its full resource name, so the message names
    // the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
