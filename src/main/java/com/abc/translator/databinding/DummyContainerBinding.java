/*
 * Binds the dummy_container layout, a ConstraintLayout that holds a FrameLayout for a native ad, a
 * loading text, a placeholder view and a ShimmerFrameLayout. inflate builds the tree and bind
 * looks up the four children by ID. The root itself fills two slots: the private rootView and the
 * public parentNativeContainer. A missing child stops construction with an exception naming its
 * ID.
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
import com.facebook.shimmer.ShimmerFrameLayout;

public final class DummyContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout admobNativeContainer;

  @NonNull
  public final TextView loadingAd;

  /**
   * Typed as plain View, so the lookup accepts any kind of view under this ID and no cast can fail
   * for it.
   */
  @NonNull
  public final View loadingAdShimmer;

  @NonNull
  public final ShimmerFrameLayout nativeShimmer;

  /**
   * Holds the same object as rootView; it is never looked up, so it cannot be missing.
   */
  @NonNull
  public final ConstraintLayout parentNativeContainer;

  private DummyContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout admobNativeContainer, @NonNull TextView loadingAd,
      @NonNull View loadingAdShimmer, @NonNull ShimmerFrameLayout nativeShimmer,
      @NonNull ConstraintLayout parentNativeContainer) {
    this.rootView = rootView;
    this.admobNativeContainer = admobNativeContainer;
    this.loadingAd = loadingAd;
    this.loadingAdShimmer = loadingAdShimmer;
    this.nativeShimmer = nativeShimmer;
    this.parentNativeContainer = parentNativeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DummyContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DummyContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is asked not to attach so that it returns the new root; attaching is left to
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dummy_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DummyContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported below.
    int id;
    // Trace: if native_shimmer is absent, the first three lookups succeed, id ends at
    // R.id.native_shimmer, and the exception below names it.
    missingId: {
      id = R.id.admob_native_container;
      FrameLayout admobNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (admobNativeContainer == null) {
        break missingId;
      }

      id = R.id.loading_ad;
      TextView loadingAd = ViewBindings.findChildViewById(rootView, id);
      if (loadingAd == null) {
        break missingId;
      }

      id = R.id.loading_ad_shimmer;
      View loadingAdShimmer = ViewBindings.findChildViewById(rootView, id);
      if (loadingAdShimmer == null) {
        break missingId;
      }

      id = R.id.native_shimmer;
      ShimmerFrameLayout nativeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (nativeShimmer == null) {
        break missingId;
      }

      // The root is taken as the parent container directly, with no ID search.
      ConstraintLayout parentNativeContainer = (ConstraintLayout) rootView;

      // Passing the root twice means getRoot and parentNativeContainer refer to one view; changing
      // either changes both.
      return new DummyContainerBinding((ConstraintLayout) rootView, admobNativeContainer,
          loadingAd, loadingAdShimmer, nativeShimmer, parentNativeContainer);
    }
    // id holds the last ID tried when the block was left, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
