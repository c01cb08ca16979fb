/*
 * Holds typed references to the views of the item_voice_message_right layout. Its field set
 * matches the other voice message binding, except that its inner container is constraintLayout14.
 * The two inflate overloads both reach bind. bind finds each child under the root in declaration
 * order and wraps the adContent child in a PremSmallLytBinding. Only after every lookup succeeds
 * does it call the private constructor, so a returned binding never holds a null view, and a
 * missing child surfaces as a NullPointerException naming its resource.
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

public final class ItemVoiceMessageRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A PremSmallLytBinding built from the adContent child view, not the raw view itself.
   */
  @NonNull
  public final PremSmallLytBinding adContent;

  @NonNull
  public final ConstraintLayout adLyt;

  @NonNull
  public final ProgressBar adProgressBar;

  @NonNull
  public final CardView cardView;

  /**
   * Looked up by the constraintLayout14 ID, the one field that differs from the other voice
   * message binding.
   */
  @NonNull
  public final ConstraintLayout constraintLayout14;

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

  private ItemVoiceMessageRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull PremSmallLytBinding adContent, @NonNull ConstraintLayout adLyt,
      @NonNull ProgressBar adProgressBar, @NonNull CardView cardView,
      @NonNull ConstraintLayout constraintLayout14, @NonNull ImageView imgFlag,
      @NonNull ImageView imgPronouncer, @NonNull TextView txtLanguage, @NonNull TextView txtText,
      @NonNull TextView txtTranslation) {
    this.rootView = rootView;
    this.adContent = adContent;
    this.adLyt = adLyt;
    this.adProgressBar = adProgressBar;
    this.cardView = cardView;
    this.constraintLayout14 = constraintLayout14;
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
  public static ItemVoiceMessageRightBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither given layout params from a parent nor attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceMessageRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params without adding the view;
    // the manual addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_voice_message_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceMessageRightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block acts as a single exit path: any lookup that returns null jumps past the
    // constructor call to the error code, carrying the failing ID in id.
    missingId: {
      id = R.id.adContent;
      View adContent = ViewBindings.findChildViewById(rootView, id);
      if (adContent == null) {
        break missingId;
      }
      // Wrapping happens before the later lookups, so if one of them fails, the nested binding
      // built here is dropped along with the rest.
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

      id = R.id.constraintLayout14;
      ConstraintLayout constraintLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout14 == null) {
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

      // The cast assumes the inflated layout's root is a ConstraintLayout; a different root type
      // throws ClassCastException at this point.
      return new ItemVoiceMessageRightBinding((ConstraintLayout) rootView, binding_adContent, adLyt,
          adProgressBar, cardView, constraintLayout14, imgFlag, imgPronouncer, txtLanguage, txtText,
          txtTranslation);
    }
    // For example, if imgFlag is absent, id still holds R.id.imgFlag, and the message reads
    // "Missing required view with ID: " followed by a name ending in id/imgFlag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
