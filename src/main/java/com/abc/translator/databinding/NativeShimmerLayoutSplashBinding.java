/*
 * Binds the native_shimmer_layout_splash layout, which holds native-ad style views: a headline,
 * body and other TextViews, an icon ImageView, an AppCompatButton, an inner content
 * ConstraintLayout, and a MediaView from the Google Mobile Ads native ad package. Each inflate
 * overload inflates the layout and defers to bind. bind checks eight children by ID in declaration
 * order and calls the private constructor only once all are present, so every field is set once
 * and never null. The first missing child stops the lookup and is reported by its resource name in
 * a NullPointerException.
 */
package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.abc.translator.R;
import com.google.android.gms.ads.nativead.MediaView;

public final class NativeShimmerLayoutSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adHeadlineTxt;

  /**
   * The Google Mobile Ads MediaView; it is the one field this binding has beyond the without-media
   * variant.
   */
  @NonNull
  public final MediaView adMediaView;

  @NonNull
  public final ImageView adiconTxt;

  @NonNull
  public final AppCompatButton btnClickAction;

  /**
   * A child ConstraintLayout found by the content ID; it is separate from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView txt1445;

  @NonNull
  public final TextView txtSponsered;

  @NonNull
  public final TextView txtbody;

  private NativeShimmerLayoutSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adHeadlineTxt, @NonNull MediaView adMediaView, @NonNull ImageView adiconTxt,
      @NonNull AppCompatButton btnClickAction, @NonNull ConstraintLayout content,
      @NonNull TextView txt1445, @NonNull TextView txtSponsered, @NonNull TextView txtbody) {
    this.rootView = rootView;
    this.adHeadlineTxt = adHeadlineTxt;
    this.adMediaView = adMediaView;
    this.adiconTxt = adiconTxt;
    this.btnClickAction = btnClickAction;
    this.content = content;
    this.txt1445 = txt1445;
    this.txtSponsered = txtSponsered;
    this.txtbody = txtbody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeShimmerLayoutSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeShimmerLayoutSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only receives parent for layout params; attaching happens below, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.native_shimmer_layout_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeShimmerLayoutSplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order the fields are declared, and id is updated before each one, so the
    // error path always knows which child was missing.
    missingId: {
      id = R.id.adHeadlineTxt;
      TextView adHeadlineTxt = ViewBindings.findChildViewById(rootView, id);
      if (adHeadlineTxt == null) {
        break missingId;
      }

      id = R.id.adMediaView;
      // MediaView is looked up like any other view; it must be present in the layout, or bind
      // throws just as for the text views.
      MediaView adMediaView = ViewBindings.findChildViewById(rootView, id);
      if (adMediaView == null) {
        break missingId;
      }

      id = R.id.adiconTxt;
      ImageView adiconTxt = ViewBindings.findChildViewById(rootView, id);
      if (adiconTxt == null) {
        break missingId;
      }

      id = R.id.btnClickAction;
      AppCompatButton btnClickAction = ViewBindings.findChildViewById(rootView, id);
      if (btnClickAction == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.txt1445;
      TextView txt1445 = ViewBindings.findChildViewById(rootView, id);
      if (txt1445 == null) {
        break missingId;
      }

      id = R.id.txtSponsered;
      TextView txtSponsered = ViewBindings.findChildViewById(rootView, id);
      if (txtSponsered == null) {
        break missingId;
      }

      id = R.id.txtbody;
      TextView txtbody = ViewBindings.findChildViewById(rootView, id);
      if (txtbody == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast further requires the root to be a
      // ConstraintLayout.
      return new NativeShimmerLayoutSplashBinding((ConstraintLayout) rootView, adHeadlineTxt,
          adMediaView, adiconTxt, btnClickAction, content, txt1445, txtSponsered, txtbody);
    }
    // For example, a missing txtSponsered leaves id at R.id.txtSponsered, and the message ends in
    // id/txtSponsered.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
