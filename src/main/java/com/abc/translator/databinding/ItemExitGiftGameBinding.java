/*
 * Binds R.layout.item_exit_gift_game: a ConstraintLayout root and twelve required descendants of
 * mixed types, including a CardView, two ConstraintLayouts, two LinearLayouts and a plain View.
 * The inflate overloads build the tree and pass its root to bind. bind looks each child up by id
 * in field order and constructs the binding only when all twelve are found. A missing id ends bind
 * with a NullPointerException naming that id, so callers never see a partly filled binding.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.abc.translator.R;

// ViewBinding class for item_exit_gift_game.xml
public final class ItemExitGiftGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as CardView, the type used for its lookup in bind; a different view class under this id
   * causes a ClassCastException there.
   */
  @NonNull
  public final CardView constraintLayout13;

  @NonNull
  public final ConstraintLayout constraintLayout29;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView imgHint;

  @NonNull
  public final ConstraintLayout lytHint;

  @NonNull
  public final LinearLayout lytWord;

  @NonNull
  public final LinearLayout lytWordChars;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView txtHint;

  /**
   * Typed as plain View, so any view class under R.id.view satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ItemExitGiftGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView constraintLayout13, @NonNull ConstraintLayout constraintLayout29,
      @NonNull ImageView imageView26, @NonNull ImageView imageView28, @NonNull ImageView imgHint,
      @NonNull ConstraintLayout lytHint, @NonNull LinearLayout lytWord,
      @NonNull LinearLayout lytWordChars, @NonNull TextView textView37,
      @NonNull TextView textView55, @NonNull TextView txtHint, @NonNull View view) {
    this.rootView = rootView;
    this.constraintLayout13 = constraintLayout13;
    this.constraintLayout29 = constraintLayout29;
    this.imageView26 = imageView26;
    this.imageView28 = imageView28;
    this.imgHint = imgHint;
    this.lytHint = lytHint;
    this.lytWord = lytWord;
    this.lytWordChars = lytWordChars;
    this.textView37 = textView37;
    this.textView55 = textView55;
    this.txtHint = txtHint;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExitGiftGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExitGiftGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to the inflater is always false, so the returned view is the layout root,
    // not parent, and bind relies on that. attachToParent true needs a non-null parent or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_exit_gift_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExitGiftGameBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The labeled block turns each failed lookup into a jump to the error path with id still set.
    // For example, if lytWord is absent, the six lookups before it succeed, id becomes
    // R.id.lytWord, the lookup returns null, and lytWordChars onward are never searched.
    missingId: {
      id = R.id.constraintLayout13;
      CardView constraintLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout13 == null) {
        break missingId;
      }

      id = R.id.constraintLayout29;
      ConstraintLayout constraintLayout29 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout29 == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.imgHint;
      ImageView imgHint = ViewBindings.findChildViewById(rootView, id);
      if (imgHint == null) {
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

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.txtHint;
      TextView txtHint = ViewBindings.findChildViewById(rootView, id);
      if (txtHint == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All twelve views were found; the root cast assumes the layout's top element is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemExitGiftGameBinding((ConstraintLayout) rootView, constraintLayout13,
          constraintLayout29, imageView26, imageView28, imgHint, lytHint, lytWord, lytWordChars,
          textView37, textView55, txtHint, view);
    }
    // getResourceName maps the int back to a name, such as one ending in id/lytWord, so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
