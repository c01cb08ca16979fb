package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.abc.translator.R;
import com.abc.translator.ads.nativeAd.NativeAdView;

/**
 * Holds the views of R.layout.fragment_translator. lytContent is held as the binding of the
 * included content_main_activity layout rather than as a plain view.
 */
public final class FragmentTranslatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout admobContainerCollapsable;

  @NonNull
  public final ConstraintLayout containerCollapsable;

  @NonNull
  public final TextView loadingAdCollapsable;

  /**
   * Binding of the layout included under lytContent; its views are reached through it.
   */
  @NonNull
  public final ContentMainActivityBinding lytContent;

  /**
   * Custom view that inflates dummy_container into itself; its ad frame is reached
   * through the view, not through this binding.
   */
  @NonNull
  public final NativeAdView nativeAdContainer;

  @NonNull
  public final FragmentContainerView navigationContent;

  /**
   * Private; bind is the only caller and passes views it has already found.
   */
  private FragmentTranslatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout admobContainerCollapsable,
      @NonNull ConstraintLayout containerCollapsable, @NonNull TextView loadingAdCollapsable,
      @NonNull ContentMainActivityBinding lytContent, @NonNull NativeAdView nativeAdContainer,
      @NonNull FragmentContainerView navigationContent) {
    this.rootView = rootView;
    this.admobContainerCollapsable = admobContainerCollapsable;
    this.containerCollapsable = containerCollapsable;
    this.loadingAdCollapsable = loadingAdCollapsable;
    this.lytContent = lytContent;
    this.nativeAdContainer = nativeAdContainer;
    this.navigationContent = navigationContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTranslatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTranslatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets this layout's root; the parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_translator, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTranslatorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.admobContainerCollapsable;
      FrameLayout admobContainerCollapsable = ViewBindings.findChildViewById(rootView, id);
      if (admobContainerCollapsable == null) {
        break missingId;
      }

      id = R.id.containerCollapsable;
      ConstraintLayout containerCollapsable = ViewBindings.findChildViewById(rootView, id);
      if (containerCollapsable == null) {
        break missingId;
      }

      id = R.id.loading_ad_collapsable;
      TextView loadingAdCollapsable = ViewBindings.findChildViewById(rootView, id);
      if (loadingAdCollapsable == null) {
        break missingId;
      }

      id = R.id.lytContent;
      View lytContent = ViewBindings.findChildViewById(rootView, id);
      if (lytContent == null) {
        break missingId;
      }
      // The included layout is bound at once; an exception from its bind propagates
      // before the remaining ids are checked.
      ContentMainActivityBinding binding_lytContent = ContentMainActivityBinding.bind(lytContent);

      id = R.id.nativeAdContainer;
      NativeAdView nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.navigationContent;
      FragmentContainerView navigationContent = ViewBindings.findChildViewById(rootView, id);
      if (navigationContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentTranslatorBinding((ConstraintLayout) rootView, admobContainerCollapsable,
          containerCollapsable, loadingAdCollapsable, binding_lytContent, nativeAdContainer,
          navigationContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
