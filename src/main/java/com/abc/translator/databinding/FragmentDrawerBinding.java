/*
 * Wraps the inflated fragment_drawer view tree in one object with a final field per required
 * child, so callers reach the menu rows without repeated id lookups. Both inflate overloads
 * inflate the layout unattached, optionally add it to the parent, and then pass the root to bind.
 * bind finds each child by id in a fixed order and builds the instance through the private
 * constructor only when all eleven are present. If any child is absent, binding stops with a
 * NullPointerException that names its resource, and getRoot returns the same root view that bind
 * was given.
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

/**
 * Binding for fragment_drawer, the side menu shown inside the home screen. Each btn* field is a
 * clickable row; LanguageTxt is the language row itself.
 */
public final class FragmentDrawerBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the exact view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView LanguageTxt;

  @NonNull
  public final ConstraintLayout btnFeedback;

  @NonNull
  public final ConstraintLayout btnHistory;

  @NonNull
  public final ConstraintLayout btnPremium;

  @NonNull
  public final ConstraintLayout btnPrivacy;

  @NonNull
  public final ConstraintLayout btnPrivacy2;

  @NonNull
  public final ConstraintLayout btnQuit;

  @NonNull
  public final ConstraintLayout btnRate;

  @NonNull
  public final ConstraintLayout btnRemoveAds;

  @NonNull
  public final ConstraintLayout btnShare;

  @NonNull
  public final ImageView imageView7;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field of a built
   * binding refers to a found view; the constructor itself checks nothing and only stores
   * references.
   */
  private FragmentDrawerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView LanguageTxt,
      @NonNull ConstraintLayout btnFeedback, @NonNull ConstraintLayout btnHistory,
      @NonNull ConstraintLayout btnPremium, @NonNull ConstraintLayout btnPrivacy,
      @NonNull ConstraintLayout btnPrivacy2, @NonNull ConstraintLayout btnQuit,
      @NonNull ConstraintLayout btnRate, @NonNull ConstraintLayout btnRemoveAds,
      @NonNull ConstraintLayout btnShare, @NonNull ImageView imageView7) {
    this.rootView = rootView;
    this.LanguageTxt = LanguageTxt;
    this.btnFeedback = btnFeedback;
    this.btnHistory = btnHistory;
    this.btnPremium = btnPremium;
    this.btnPrivacy = btnPrivacy;
    this.btnPrivacy2 = btnPrivacy2;
    this.btnQuit = btnQuit;
    this.btnRate = btnRate;
    this.btnRemoveAds = btnRemoveAds;
    this.btnShare = btnShare;
    this.imageView7 = imageView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent, and false keeps it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params. Attaching is done by hand afterwards, so bind
    // always gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_drawer, parent, false);
    // A true flag needs a non-null parent, since calling addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrawerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order and stop at the first absent id, which the exception names.
    missingId: {
      // Example: if btnHistory is absent, id still holds R.id.btnHistory at the break, and the two
      // views already found are dropped.
      id = R.id.LanguageTxt;
      // findChildViewById is generic, so assigning its result to TextView inserts a cast; a view
      // with this id but of another type throws ClassCastException here instead of giving null.
      TextView LanguageTxt = ViewBindings.findChildViewById(rootView, id);
      if (LanguageTxt == null) {
        break missingId;
      }

      id = R.id.btnFeedback;
      ConstraintLayout btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btnHistory;
      ConstraintLayout btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btnPremium;
      ConstraintLayout btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      ConstraintLayout btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btnPrivacy2;
      ConstraintLayout btnPrivacy2 = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy2 == null) {
        break missingId;
      }

      id = R.id.btnQuit;
      ConstraintLayout btnQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.btnRate;
      ConstraintLayout btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.btnRemoveAds;
      ConstraintLayout btnRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAds == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ConstraintLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root element of the layout is not a
      // ConstraintLayout.
      return new FragmentDrawerBinding((ConstraintLayout) rootView, LanguageTxt, btnFeedback,
          btnHistory, btnPremium, btnPrivacy, btnPrivacy2, btnQuit, btnRate, btnRemoveAds, btnShare,
          imageView7);
    }
    // Reached only through a break, so id is the first lookup that failed; getResourceName turns
    // it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding is never returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
