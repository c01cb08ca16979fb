/*
 * Wraps the collapsible_banner_container layout: a FrameLayout, a TextView and the root
 * ConstraintLayout, which is also exposed under a second field name. inflate creates the tree and
 * delegates to bind. bind resolves the children in a fixed order and stops at the first absent one
 * with a NullPointerException naming it, so a returned instance always has all three fields set.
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

public final class CollapsibleBannerContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainerView;

  /**
   * Refers to the same view as rootView; bind fills both from a single cast of the root.
   */
  @NonNull
  public final ConstraintLayout bannerContainerRoot;

  @NonNull
  public final TextView loadingBannerTv;

  private CollapsibleBannerContainerBinding(@NonNull ConstraintLayout rootView,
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
  public static CollapsibleBannerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsibleBannerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here, with attachToRoot false. When
    // attachToParent is true, the view is added by addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.collapsible_banner_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsibleBannerContainerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.adContainerView;
      FrameLayout adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which looks only at descendants, so it is
      // cast directly.
      ConstraintLayout bannerContainerRoot = (ConstraintLayout) rootView;

      id = R.id.loadingBannerTv;
      TextView loadingBannerTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingBannerTv == null) {
        break missingId;
      }

      return new CollapsibleBannerContainerBinding((ConstraintLayout) rootView, adContainerView,
          bannerContainerRoot, loadingBannerTv);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. For
    // example, the message ends in id/adContainerView if that first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
