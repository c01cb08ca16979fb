/*
 * Wraps the view tree inflated from R.layout.fragment_words_game and exposes eleven of its
 * descendants as typed final fields, with the ConstraintLayout root returned by getRoot. Both
 * inflate overloads build the tree and pass its root to bind, which finds every child by id and
 * only then calls the private constructor, so a built instance never holds a null field. Callers
 * can also pass a root inflated elsewhere straight to bind. bind throws rather than returning a
 * partly filled binding when any id is missing.
 */
package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.abc.translator.R;
import com.abc.translator.ads.nativeAd.NativeAdView;

// ViewBinding class for fragment_words_game.xml
public final class FragmentWordsGameBinding implements ViewBinding {
  /**
   * The same object bind received, held as a ConstraintLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout admobContainerCollapsable;

  @NonNull
  public final ConstraintLayout constraintLayout18;

  @NonNull
  public final ConstraintLayout containerCollapsable;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView53;

  @NonNull
  public final TextView loadingAdCollapsable;

  /**
   * Typed as the app's NativeAdView class; if the view under R.id.nativeAdContainer is of another
   * class, bind throws ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final NativeAdView nativeAdContainer;

  @NonNull
  public final ImageView premiumBtn;

  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentWordsGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout admobContainerCollapsable,
      @NonNull ConstraintLayout constraintLayout18,
      @NonNull ConstraintLayout containerCollapsable,
      @NonNull ImageView imageView, @NonNull ImageView imageView53,
      @NonNull TextView loadingAdCollapsable, @NonNull NativeAdView nativeAdContainer,
      @NonNull ImageView premiumBtn, @NonNull RecyclerView rvGame, @NonNull TextView textView19,
      @NonNull TextView textView20) {
    this.rootView = rootView;
    this.admobContainerCollapsable = admobContainerCollapsable;
    this.constraintLayout18 = constraintLayout18;
    this.containerCollapsable = containerCollapsable;
    this.imageView = imageView;
    this.imageView53 = imageView53;
    this.loadingAdCollapsable = loadingAdCollapsable;
    this.nativeAdContainer = nativeAdContainer;
    this.premiumBtn = premiumBtn;
    this.rvGame = rvGame;
    this.textView19 = textView19;
    this.textView20 = textView20;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordsGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordsGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the layout root rather than parent, which bind
    // needs; parent is still passed so LayoutInflater can build the root's layout params from it.
    // With attachToParent true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_words_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordsGameBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each step stores the id before its lookup, so a null result breaks out with id naming that
    // view. Lookups run in field order and stop at the first miss. For example, if imageView53 is
    // absent, id stays R.id.imageView53 and rvGame is never looked up.
    missingId: {
      id = R.id.admobContainerCollapsable;
      FrameLayout admobContainerCollapsable = ViewBindings.findChildViewById(rootView, id);
      if (admobContainerCollapsable == null) {
        break missingId;
      }

      id = R.id.constraintLayout18;
      ConstraintLayout constraintLayout18 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout18 == null) {
        break missingId;
      }

      id = R.id.containerCollapsable;
      ConstraintLayout containerCollapsable = ViewBindings.findChildViewById(rootView, id);
      if (containerCollapsable == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView53;
      ImageView imageView53 = ViewBindings.findChildViewById(rootView, id);
      if (imageView53 == null) {
        break missingId;
      }

      // The resource id uses underscores while the field is camelCase; the error text carries the
      // resource name, not the field name.
      id = R.id.loading_ad_collapsable;
      TextView loadingAdCollapsable = ViewBindings.findChildViewById(rootView, id);
      if (loadingAdCollapsable == null) {
        break missingId;
      }

      id = R.id.nativeAdContainer;
      NativeAdView nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.premiumBtn;
      ImageView premiumBtn = ViewBindings.findChildViewById(rootView, id);
      if (premiumBtn == null) {
        break missingId;
      }

      id = R.id.rvGame;
      RecyclerView rvGame = ViewBindings.findChildViewById(rootView, id);
      if (rvGame == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentWordsGameBinding((ConstraintLayout) rootView, admobContainerCollapsable,
          constraintLayout18, containerCollapsable, imageView, imageView53, loadingAdCollapsable,
          nativeAdContainer, premiumBtn, rvGame, textView19, textView20);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
