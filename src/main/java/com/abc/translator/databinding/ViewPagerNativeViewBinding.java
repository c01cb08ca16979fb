/*
 * Wraps the view_pager_native_view layout, whose only bound view is a NativeAdView found under
 * R.id.sliderNativeAdContainer. inflate builds the tree and passes it to bind, which does the
 * single lookup and throws if it fails.
 */
package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.abc.translator.R;
import com.abc.translator.ads.nativeAd.NativeAdView;

public final class ViewPagerNativeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeAdView sliderNativeAdContainer;

  private ViewPagerNativeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeAdView sliderNativeAdContainer) {
    this.rootView = rootView;
    this.sliderNativeAdContainer = sliderNativeAdContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerNativeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerNativeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.view_pager_native_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerNativeViewBinding bind(@NonNull View rootView) {
    // With only one view to find, the check is inline instead of using a labeled block; a view
    // with this ID but another class throws ClassCastException here.
    int id = R.id.sliderNativeAdContainer;
    NativeAdView sliderNativeAdContainer = ViewBindings.findChildViewById(rootView, id);
    if (sliderNativeAdContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new ViewPagerNativeViewBinding((ConstraintLayout) rootView, sliderNativeAdContainer);
  }
}
