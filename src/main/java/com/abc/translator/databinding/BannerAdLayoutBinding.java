/*
 * Wraps the banner_ad_layout view tree and exposes a FrameLayout, a TextView and the root itself
 * as final fields. inflate builds the tree and defers to bind. bind checks the two child lookups
 * in order and either returns a complete instance or throws a NullPointerException naming the
 * first missing id.
 */
package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.abc.translator.R;

public final class BannerAdLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainerView;

  /**
   * This is the same object as rootView, published under a public name; bind assigns it by casting
   * the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout bannerContainerRoot;

  @NonNull
  public final TextView loadingBannerTv;

  private BannerAdLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainerView, @NonNull ConstraintLayout bannerContainerRoot,
      @NonNull TextView loadingBannerTv) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.bannerContainerRoot = bannerContainerRoot;
    this.loadingBannerTv = loadingBannerTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout parameters without attaching
    // the view. A true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.banner_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerAdLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.adContainerView;
      FrameLayout adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below rootView, so the root's own view is
      // taken by casting instead of by id.
      ConstraintLayout bannerContainerRoot = (ConstraintLayout) rootView;

      id = R.id.loadingBannerTv;
      TextView loadingBannerTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingBannerTv == null) {
        break missingId;
      }

      return new BannerAdLayoutBinding((ConstraintLayout) rootView, adContainerView,
          bannerContainerRoot, loadingBannerTv);
    }
    // Reached only through a break, with id set to the lookup that failed. For example, it holds
    // R.id.loadingBannerTv when adContainerView was found but loadingBannerTv was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
