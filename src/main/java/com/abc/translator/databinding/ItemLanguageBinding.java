package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.abc.translator.R;

/**
 * Typed handles to item_language, a language row with an optional ad block above it. adContent is
 * a nested binding for the included premium_layout rather than a plain view.
 */
public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PremiumLayoutBinding adContent;

  @NonNull
  public final ConstraintLayout adLyt;

  @NonNull
  public final ProgressBar adProgressBar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ConstraintLayout lyt;

  @NonNull
  public final TextView textView13;

  private ItemLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull PremiumLayoutBinding adContent, @NonNull ConstraintLayout adLyt,
      @NonNull ProgressBar adProgressBar, @NonNull CardView cardView, @NonNull ImageView imageView2,
      @NonNull ConstraintLayout lyt, @NonNull TextView textView13) {
    this.rootView = rootView;
    this.adContent = adContent;
    this.adLyt = adLyt;
    this.adProgressBar = adProgressBar;
    this.cardView = cardView;
    this.imageView2 = imageView2;
    this.lyt = lyt;
    this.textView13 = textView13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params. Attaching is done by hand afterwards, so bind
    // always gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order and stop at the first absent id, which the exception names.
    missingId: {
      id = R.id.adContent;
      View adContent = ViewBindings.findChildViewById(rootView, id);
      if (adContent == null) {
        break missingId;
      }
      // The included layout is bound at once, before the remaining ids are checked.
      PremiumLayoutBinding binding_adContent = PremiumLayoutBinding.bind(adContent);

      id = R.id.adLyt;
      ConstraintLayout adLyt = ViewBindings.findChildViewById(rootView, id);
      if (adLyt == null) {
        break missingId;
      }

      id = R.id.adProgressBar;
      ProgressBar adProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (adProgressBar == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.lyt;
      ConstraintLayout lyt = ViewBindings.findChildViewById(rootView, id);
      if (lyt == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root element of the layout is not a
      // ConstraintLayout.
      return new ItemLanguageBinding((ConstraintLayout) rootView, binding_adContent, adLyt,
          adProgressBar, cardView, imageView2, lyt, textView13);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
