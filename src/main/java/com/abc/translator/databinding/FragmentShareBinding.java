/*
 * Gives typed, non-null references to the share screen's fourteen views, including a NativeAdView
 * from the app's ads package. inflate builds R.layout.fragment_share and passes the new root to
 * bind. bind looks up each view by ID in field order and builds the binding only if all are found.
 * Otherwise it throws a NullPointerException naming the first missing resource.
 */
package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.abc.translator.R;
import com.abc.translator.ads.nativeAd.NativeAdView;

/**
 * All public fields are final and set once by the private constructor, so a binding's views can be
 * read from any method without null checks.
 */
public final class FragmentShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnGmail;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView btnTwitter;

  @NonNull
  public final ImageView btnWtsapp;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout cont;

  /**
   * Held as a TextView, so callers get TextView methods on it. The field type follows the class of
   * the view bound under this ID, not the field's name.
   */
  @NonNull
  public final TextView imageView18;

  @NonNull
  public final ImageView imageView19;

  /**
   * Comes from the app's own ads package rather than the platform. bind requires it like the other
   * views, so the layout must always contain a view with this ID of this class.
   */
  @NonNull
  public final NativeAdView nativeAdContainer;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  /**
   * Private, so instances come only from inflate or bind, which check every argument before
   * calling it.
   */
  private FragmentShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnGmail,
      @NonNull ImageView btnShare, @NonNull ImageView btnTwitter, @NonNull ImageView btnWtsapp,
      @NonNull ImageView close, @NonNull ConstraintLayout cont, @NonNull TextView imageView18,
      @NonNull ImageView imageView19, @NonNull NativeAdView nativeAdContainer,
      @NonNull TextView textView28, @NonNull TextView textView36, @NonNull TextView textView38,
      @NonNull TextView textView40, @NonNull TextView textView41) {
    this.rootView = rootView;
    this.btnGmail = btnGmail;
    this.btnShare = btnShare;
    this.btnTwitter = btnTwitter;
    this.btnWtsapp = btnWtsapp;
    this.close = close;
    this.cont = cont;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.nativeAdContainer = nativeAdContainer;
    this.textView28 = textView28;
    this.textView36 = textView36;
    this.textView38 = textView38;
    this.textView40 = textView40;
    this.textView41 = textView41;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout's own root. When
    // attachToParent is true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id holding the ID that was not found. For
    // example, if btnGmail through close are found but cont is not, id equals R.id.cont and the
    // message names that entry.
    missingId: {
      id = R.id.btnGmail;
      ImageView btnGmail = ViewBindings.findChildViewById(rootView, id);
      if (btnGmail == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnTwitter;
      ImageView btnTwitter = ViewBindings.findChildViewById(rootView, id);
      if (btnTwitter == null) {
        break missingId;
      }

      id = R.id.btnWtsapp;
      ImageView btnWtsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWtsapp == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.cont;
      ConstraintLayout cont = ViewBindings.findChildViewById(rootView, id);
      if (cont == null) {
        break missingId;
      }

      id = R.id.imageView18;
      TextView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.nativeAdContainer;
      // Assigning the result to a NativeAdView relies on the generic return type, so a different
      // view class under this ID fails with ClassCastException rather than null.
      NativeAdView nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      // The order must match the constructor's parameters. Several share a type, such as the
      // ImageView buttons, so a swap would compile but bind the wrong views.
      return new FragmentShareBinding((ConstraintLayout) rootView, btnGmail, btnShare, btnTwitter,
          btnWtsapp, close, cont, imageView18, imageView19, nativeAdContainer, textView28,
          textView36, textView38, textView40, textView41);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
