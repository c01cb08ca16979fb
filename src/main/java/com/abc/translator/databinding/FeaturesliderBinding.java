/*
 * Binds the featureslider layout, a FrameLayout with one image view. inflate builds the tree and
 * bind finds the image by ID, returning a binding or throwing with that ID's name.
 */
package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.abc.translator.R;

public final class FeaturesliderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView featureItem;

  private FeaturesliderBinding(@NonNull FrameLayout rootView, @NonNull ImageView featureItem) {
    this.rootView = rootView;
    this.featureItem = featureItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturesliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturesliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.featureslider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturesliderBinding bind(@NonNull View rootView) {
    // With only one view to find, the check is direct and needs no labeled block to carry the
    // failing ID.
    int id = R.id.feature_item;
    ImageView featureItem = ViewBindings.findChildViewById(rootView, id);
    if (featureItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the root is a FrameLayout and throws ClassCastException otherwise.
    return new FeaturesliderBinding((FrameLayout) rootView, featureItem);
  }
}
