/*
 * Gives typed final fields for the views of the fragment_exit layout, so callers reach them
 * without lookups of their own. The inflate overloads inflate the layout, attach it by hand when
 * asked and pass the new root to bind, which can also be called directly on a view inflated
 * elsewhere. bind looks up eleven child ids in a fixed order, casts each result to its field type
 * and builds the binding only once all are found; otherwise it throws, naming the first missing
 * id. An instance holds nothing but these references, and none of them change after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.abc.translator.R;
import com.abc.translator.ads.nativeAd.NativeAdView;

/**
 * Binding for fragment_exit: the leaderboard, the word-puzzle list, the level-completed panel, the
 * native ad container and the exit controls.
 */
public final class FragmentExitBinding implements ViewBinding {
  /**
   * The same object as the view handed to bind, typed as ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnPlayMoreGames;

  @NonNull
  public final ConstraintLayout levelCompletedConstraint;

  @NonNull
  public final NativeAdView nativeAdContainer;

  @NonNull
  public final ConstraintLayout randomConstraint;

  @NonNull
  public final TextView randomName;

  @NonNull
  public final TextView randomScore1;

  @NonNull
  public final TextView randomScore2;

  @NonNull
  public final TextView randomScore3;

  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final TextView tapToExitText;

  /**
   * Reached only from bind after every lookup has succeeded, which is why each field can be
   * declared NonNull.
   */
  private FragmentExitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView btnPlayMoreGames, @NonNull ConstraintLayout levelCompletedConstraint,
      @NonNull NativeAdView nativeAdContainer, @NonNull ConstraintLayout randomConstraint,
      @NonNull TextView randomName, @NonNull TextView randomScore1, @NonNull TextView randomScore2,
      @NonNull TextView randomScore3, @NonNull RecyclerView rvGame,
      @NonNull TextView tapToExitText) {
    this.rootView = rootView;
    this.back = back;
    this.btnPlayMoreGames = btnPlayMoreGames;
    this.levelCompletedConstraint = levelCompletedConstraint;
    this.nativeAdContainer = nativeAdContainer;
    this.randomConstraint = randomConstraint;
    this.randomName = randomName;
    this.randomScore1 = randomScore1;
    this.randomScore2 = randomScore2;
    this.randomScore3 = randomScore3;
    this.rvGame = rvGame;
    this.tapToExitText = tapToExitText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without LayoutParams from any container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params. Attaching is done by hand afterwards, so bind
    // always gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_exit, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    // Binding the inflated root rather than the parent keeps the lookups inside this layout, even
    // after it has been added to a larger tree.
    return bind(root);
  }

  @NonNull
  public static FragmentExitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order and stop at the first absent id, which the exception names.
    missingId: {
      // Setting id before each lookup is what lets the code after the block name the right view:
      // if randomScore2 is absent, id still holds R.id.randomScore2 at the break, and rvGame and
      // tapToExitText are never looked up.
      id = R.id.back;
      // The search covers only the descendants of rootView; a view found under this id but of
      // another class fails the implicit cast with ClassCastException instead of giving null.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnPlayMoreGames;
      TextView btnPlayMoreGames = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayMoreGames == null) {
        break missingId;
      }

      id = R.id.levelCompletedConstraint;
      ConstraintLayout levelCompletedConstraint = ViewBindings.findChildViewById(rootView, id);
      if (levelCompletedConstraint == null) {
        break missingId;
      }

      id = R.id.nativeAdContainer;
      // Typed as the app's own NativeAdView class, so the layout must declare that class under
      // this id.
      NativeAdView nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.randomConstraint;
      ConstraintLayout randomConstraint = ViewBindings.findChildViewById(rootView, id);
      if (randomConstraint == null) {
        break missingId;
      }

      id = R.id.randomName;
      TextView randomName = ViewBindings.findChildViewById(rootView, id);
      if (randomName == null) {
        break missingId;
      }

      id = R.id.randomScore1;
      TextView randomScore1 = ViewBindings.findChildViewById(rootView, id);
      if (randomScore1 == null) {
        break missingId;
      }

      id = R.id.randomScore2;
      TextView randomScore2 = ViewBindings.findChildViewById(rootView, id);
      if (randomScore2 == null) {
        break missingId;
      }

      id = R.id.randomScore3;
      TextView randomScore3 = ViewBindings.findChildViewById(rootView, id);
      if (randomScore3 == null) {
        break missingId;
      }

      id = R.id.rvGame;
      // Only located here; nothing in this class sets an adapter or a layout manager on it.
      RecyclerView rvGame = ViewBindings.findChildViewById(rootView, id);
      if (rvGame == null) {
        break missingId;
      }

      id = R.id.tapToExitText;
      TextView tapToExitText = ViewBindings.findChildViewById(rootView, id);
      if (tapToExitText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root element of the layout is not a
      // ConstraintLayout.
      return new FragmentExitBinding((ConstraintLayout) rootView, back, btnPlayMoreGames,
          levelCompletedConstraint, nativeAdContainer, randomConstraint, randomName, randomScore1,
          randomScore2, randomScore3, rvGame, tapToExitText);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name, one ending
    // in id/back for example, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view shows up as NullPointerException when bind runs, rather than as a null field
    // found at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
