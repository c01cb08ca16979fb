/*
 * Gives typed access to the views of the item_voice_message layout: a root ConstraintLayout, a
 * nested PremSmallLytBinding for the adContent child, two ConstraintLayouts, a ProgressBar, a
 * CardView, two ImageViews and three TextViews. Both inflate overloads funnel into bind. bind
 * resolves each child by ID in a fixed order and builds the object only once every lookup has
 * succeeded, so all public fields are non-null and final. If a child is missing, bind ends with a
 * NullPointerException naming that child's resource.
 */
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

public final class ItemVoiceMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a single widget; it is built by PremSmallLytBinding.bind from the
   * view found under the adContent ID.
   */
  @NonNull
  public final PremSmallLytBinding adContent;

  @NonNull
  public final ConstraintLayout adLyt;

  @NonNull
  public final ProgressBar adProgressBar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final ImageView imgPronouncer;

  @NonNull
  public final TextView txtLanguage;

  @NonNull
  public final TextView txtText;

  @NonNull
  public final TextView txtTranslation;

  private ItemVoiceMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull PremSmallLytBinding adContent, @NonNull ConstraintLayout adLyt,
      @NonNull ProgressBar adProgressBar, @NonNull CardView cardView,
      @NonNull ConstraintLayout constraintLayout15, @NonNull ImageView imgFlag,
      @NonNull ImageView imgPronouncer, @NonNull TextView txtLanguage, @NonNull TextView txtText,
      @NonNull TextView txtTranslation) {
    this.rootView = rootView;
    this.adContent = adContent;
    this.adLyt = adLyt;
    this.adProgressBar = adProgressBar;
    this.cardView = cardView;
    this.constraintLayout15 = constraintLayout15;
    this.imgFlag = imgFlag;
    this.imgPronouncer = imgPronouncer;
    this.txtLanguage = txtLanguage;
    this.txtText = txtText;
    this.txtTranslation = txtTranslation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added to parent explicitly
    // afterwards, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_voice_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block with id still set to the ID that failed, so the
    // code after the block can name exactly that view.
    missingId: {
      id = R.id.adContent;
      View adContent = ViewBindings.findChildViewById(rootView, id);
      if (adContent == null) {
        break missingId;
      }
      // The child found under adContent is fetched as a plain View and handed to
      // PremSmallLytBinding.bind; the result becomes the adContent field.
      PremSmallLytBinding binding_adContent = PremSmallLytBinding.bind(adContent);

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

      id = R.id.constraintLayout15;
      ConstraintLayout constraintLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout15 == null) {
        break missingId;
      }

      id = R.id.imgFlag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.imgPronouncer;
      ImageView imgPronouncer = ViewBindings.findChildViewById(rootView, id);
      if (imgPronouncer == null) {
        break missingId;
      }

      id = R.id.txtLanguage;
      TextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      id = R.id.txtText;
      TextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      id = R.id.txtTranslation;
      TextView txtTranslation = ViewBindings.findChildViewById(rootView, id);
      if (txtTranslation == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout for this cast to succeed; otherwise a
      // ClassCastException is thrown even though all ten children were found.
      return new ItemVoiceMessageBinding((ConstraintLayout) rootView, binding_adContent, adLyt,
          adProgressBar, cardView, constraintLayout15, imgFlag, imgPronouncer, txtLanguage, txtText,
          txtTranslation);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing txtTranslation
    // yields a message ending in id/txtTranslation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
