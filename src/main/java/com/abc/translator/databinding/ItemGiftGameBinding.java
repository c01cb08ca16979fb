/*
 * Gives typed access to the thirteen child views of the item_gift_game layout and to its
 * ConstraintLayout root. The inflate methods build the layout unattached, add it to the parent if
 * asked, and hand the root to bind; bind can also be called on an existing view. bind looks up
 * each id in a fixed order and returns a binding only when all are found; otherwise it throws a
 * NullPointerException naming the first absent id. All fields are final and set once in the
 * private constructor.
 */
package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.abc.translator.R;

/**
 * Binding for item_gift_game, one level of the word game: the letter tiles, the answer slots, the
 * hint panel, the level-completed panel and the game controls.
 */
public final class ItemGiftGameBinding implements ViewBinding {
  /**
   * Holds the view handed to bind, after the cast to ConstraintLayout; getRoot returns this same
   * reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the descendant found under the id of the same name; bind only
   * constructs a binding once all thirteen lookups succeed, so none is null.
   */
  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imgHint;

  @NonNull
  public final ConstraintLayout lytCongrat;

  @NonNull
  public final ConstraintLayout lytGame;

  @NonNull
  public final ConstraintLayout lytHint;

  @NonNull
  public final LinearLayout lytWord;

  @NonNull
  public final LinearLayout lytWordChars;

  @NonNull
  public final TextView txtHint;

  @NonNull
  public final TextView txtlevel;

  /**
   * Typed only as View, so any view type carrying the view id satisfies bind().
   */
  @NonNull
  public final View view;

  /**
   * Reached only from bind, which passes views it has already checked for null, in the same order
   * as the fields.
   */
  private ItemGiftGameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView24,
      @NonNull ImageView imageView25, @NonNull ImageView imageView26,
      @NonNull ImageView imageView27, @NonNull ImageView imgHint,
      @NonNull ConstraintLayout lytCongrat, @NonNull ConstraintLayout lytGame,
      @NonNull ConstraintLayout lytHint, @NonNull LinearLayout lytWord,
      @NonNull LinearLayout lytWordChars, @NonNull TextView txtHint, @NonNull TextView txtlevel,
      @NonNull View view) {
    this.rootView = rootView;
    this.imageView24 = imageView24;
    this.imageView25 = imageView25;
    this.imageView26 = imageView26;
    this.imageView27 = imageView27;
    this.imgHint = imgHint;
    this.lytCongrat = lytCongrat;
    this.lytGame = lytGame;
    this.lytHint = lytHint;
    this.lytWord = lytWord;
    this.lytWordChars = lytWordChars;
    this.txtHint = txtHint;
    this.txtlevel = txtlevel;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, so for a binding made by inflate it is the inflated root,
    // not the parent.
    return rootView;
  }

  @NonNull
  public static ItemGiftGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is not attached; the caller adds
    // it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params. Attaching is done by hand afterwards, so bind
    // always gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_gift_game, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the inflated root means a layout missing any required id fails here, before the
    // caller gets a binding.
    return bind(root);
  }

  @NonNull
  public static ItemGiftGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order and stop at the first absent id, which the exception names.
    missingId: {
      // Each step stores the id in id first, so if the lookup returns null the break leaves id
      // naming exactly that view.
      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = ViewBindings.findChildViewById(rootView, id);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.imgHint;
      ImageView imgHint = ViewBindings.findChildViewById(rootView, id);
      if (imgHint == null) {
        break missingId;
      }

      id = R.id.lytCongrat;
      ConstraintLayout lytCongrat = ViewBindings.findChildViewById(rootView, id);
      if (lytCongrat == null) {
        break missingId;
      }

      id = R.id.lytGame;
      ConstraintLayout lytGame = ViewBindings.findChildViewById(rootView, id);
      if (lytGame == null) {
        break missingId;
      }

      id = R.id.lytHint;
      ConstraintLayout lytHint = ViewBindings.findChildViewById(rootView, id);
      if (lytHint == null) {
        break missingId;
      }

      id = R.id.lytWord;
      LinearLayout lytWord = ViewBindings.findChildViewById(rootView, id);
      if (lytWord == null) {
        break missingId;
      }

      id = R.id.lytWordChars;
      LinearLayout lytWordChars = ViewBindings.findChildViewById(rootView, id);
      if (lytWordChars == null) {
        break missingId;
      }

      id = R.id.txtHint;
      TextView txtHint = ViewBindings.findChildViewById(rootView, id);
      if (txtHint == null) {
        break missingId;
      }

      id = R.id.txtlevel;
      TextView txtlevel = ViewBindings.findChildViewById(rootView, id);
      if (txtlevel == null) {
        break missingId;
      }

      // Last check; reaching the return below means every one of the thirteen lookups found a
      // view.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root element of the layout is not a
      // ConstraintLayout.
      return new ItemGiftGameBinding((ConstraintLayout) rootView, imageView24, imageView25,
          imageView26, imageView27, imgHint, lytCongrat, lytGame, lytHint, lytWord, lytWordChars,
          txtHint, txtlevel, view);
    }
    // Turns the failing id into its full resource name, for example com.abc.translator:id/lytHint
    // when lytHint was the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id is reported; later ids are never checked, so several missing views
    // show up one at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
