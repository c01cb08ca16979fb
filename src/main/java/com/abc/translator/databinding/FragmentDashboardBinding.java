/*
 * Gives typed access to the fragment_dashboard layout: its root ConstraintLayout and twenty-five
 * required child views. These are ImageViews, TextViews and ConstraintLayouts, plus a ScrollView,
 * a LottieAnimationView and the app's own NativeAdView. The single-argument inflate delegates to
 * the three-argument one, which inflates the tree, optionally attaches it, and calls bind. bind
 * looks up the children one after another in declaration order and stops at the first absent id
 * with a NullPointerException. Only when all twenty-five are found does the private constructor
 * run. A returned binding therefore never holds a null field.
 */
package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.abc.translator.R;
import com.abc.translator.ads.nativeAd.NativeAdView;
import com.airbnb.lottie.LottieAnimationView;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and VoiceTitle start with a capital letter, matching their ids R.id.VoiceIc and
   * R.id.VoiceTitle exactly.
   */
  @NonNull
  public final ImageView VoiceIc;

  @NonNull
  public final TextView VoiceTitle;

  /**
   * Bound from R.id.ai_anim, so the id name differs from the field name. A missing-view error for
   * this field names ai_anim.
   */
  @NonNull
  public final LottieAnimationView aiAnim;

  @NonNull
  public final TextView aititle;

  @NonNull
  public final ConstraintLayout btnAiTranslate;

  @NonNull
  public final ConstraintLayout btnDic;

  @NonNull
  public final ConstraintLayout btnGame;

  @NonNull
  public final ConstraintLayout btnPdf;

  @NonNull
  public final ConstraintLayout btnPronounce;

  @NonNull
  public final ConstraintLayout btnTranslate;

  @NonNull
  public final ConstraintLayout btnVoice;

  @NonNull
  public final TextView chooseAny;

  @NonNull
  public final ScrollView contentAfter;

  @NonNull
  public final ImageView dictionaryIc;

  @NonNull
  public final TextView dictionaryTitle;

  /**
   * Its type comes from the app's com.abc.translator.ads.nativeAd package. It is required like
   * every other child, so a layout without this view cannot be bound.
   */
  @NonNull
  public final NativeAdView nativeAdContainer;

  @NonNull
  public final ImageView pdfIc;

  @NonNull
  public final TextView pdfTitle;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final ImageView translatorIc;

  @NonNull
  public final TextView translatortitle;

  @NonNull
  public final ImageView wordGameIc;

  @NonNull
  public final TextView wordGameTitle;

  @NonNull
  public final ImageView wordPronouncerIc;

  @NonNull
  public final TextView wordPronouncerTitle;

  /**
   * Parameters arrive in the same order that bind looks the views up, which is also the order of
   * the fields. Adding a view means keeping all three lists in step.
   */
  private FragmentDashboardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView VoiceIc,
      @NonNull TextView VoiceTitle, @NonNull LottieAnimationView aiAnim,
      @NonNull TextView aititle, @NonNull ConstraintLayout btnAiTranslate,
      @NonNull ConstraintLayout btnDic, @NonNull ConstraintLayout btnGame,
      @NonNull ConstraintLayout btnPdf, @NonNull ConstraintLayout btnPronounce,
      @NonNull ConstraintLayout btnTranslate, @NonNull ConstraintLayout btnVoice,
      @NonNull TextView chooseAny, @NonNull ScrollView contentAfter, @NonNull ImageView dictionaryIc,
      @NonNull TextView dictionaryTitle, @NonNull NativeAdView nativeAdContainer,
      @NonNull ImageView pdfIc, @NonNull TextView pdfTitle, @NonNull TextView textView54,
      @NonNull ImageView translatorIc, @NonNull TextView translatortitle,
      @NonNull ImageView wordGameIc, @NonNull TextView wordGameTitle,
      @NonNull ImageView wordPronouncerIc, @NonNull TextView wordPronouncerTitle) {
    this.rootView = rootView;
    this.VoiceIc = VoiceIc;
    this.VoiceTitle = VoiceTitle;
    this.aiAnim = aiAnim;
    this.aititle = aititle;
    this.btnAiTranslate = btnAiTranslate;
    this.btnDic = btnDic;
    this.btnGame = btnGame;
    this.btnPdf = btnPdf;
    this.btnPronounce = btnPronounce;
    this.btnTranslate = btnTranslate;
    this.btnVoice = btnVoice;
    this.chooseAny = chooseAny;
    this.contentAfter = contentAfter;
    this.dictionaryIc = dictionaryIc;
    this.dictionaryTitle = dictionaryTitle;
    this.nativeAdContainer = nativeAdContainer;
    this.pdfIc = pdfIc;
    this.pdfTitle = pdfTitle;
    this.textView54 = textView54;
    this.translatorIc = translatorIc;
    this.translatortitle = translatortitle;
    this.wordGameIc = wordGameIc;
    this.wordGameTitle = wordGameTitle;
    this.wordPronouncerIc = wordPronouncerIc;
    this.wordPronouncerTitle = wordPronouncerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root with no lookup; the child fields are already resolved.
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached tree whose layout parameters are not
    // shaped by any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent only supplies layout parameters, and attaching
    // happens through addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the one place where the child views are checked, whichever inflate path was used.
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id still held in "id".
    int id;
    missingId: {
      // Lookups run from VoiceIc through wordPronouncerTitle. With several views missing, only the
      // first one in this order is reported, and later ids are never searched.
      id = R.id.VoiceIc;
      ImageView VoiceIc = ViewBindings.findChildViewById(rootView, id);
      if (VoiceIc == null) {
        break missingId;
      }

      id = R.id.VoiceTitle;
      TextView VoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (VoiceTitle == null) {
        break missingId;
      }

      // The lookup uses the underscore-style id ai_anim, unlike the camel-case ids around it.
      id = R.id.ai_anim;
      LottieAnimationView aiAnim = ViewBindings.findChildViewById(rootView, id);
      if (aiAnim == null) {
        break missingId;
      }

      id = R.id.aititle;
      TextView aititle = ViewBindings.findChildViewById(rootView, id);
      if (aititle == null) {
        break missingId;
      }

      id = R.id.btnAiTranslate;
      ConstraintLayout btnAiTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnAiTranslate == null) {
        break missingId;
      }

      id = R.id.btnDic;
      ConstraintLayout btnDic = ViewBindings.findChildViewById(rootView, id);
      if (btnDic == null) {
        break missingId;
      }

      id = R.id.btnGame;
      ConstraintLayout btnGame = ViewBindings.findChildViewById(rootView, id);
      if (btnGame == null) {
        break missingId;
      }

      id = R.id.btnPdf;
      ConstraintLayout btnPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnPdf == null) {
        break missingId;
      }

      id = R.id.btnPronounce;
      ConstraintLayout btnPronounce = ViewBindings.findChildViewById(rootView, id);
      if (btnPronounce == null) {
        break missingId;
      }

      id = R.id.btnTranslate;
      ConstraintLayout btnTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnTranslate == null) {
        break missingId;
      }

      id = R.id.btnVoice;
      ConstraintLayout btnVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.chooseAny;
      TextView chooseAny = ViewBindings.findChildViewById(rootView, id);
      if (chooseAny == null) {
        break missingId;
      }

      id = R.id.contentAfter;
      ScrollView contentAfter = ViewBindings.findChildViewById(rootView, id);
      if (contentAfter == null) {
        break missingId;
      }

      id = R.id.dictionaryIc;
      ImageView dictionaryIc = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryIc == null) {
        break missingId;
      }

      id = R.id.dictionaryTitle;
      TextView dictionaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryTitle == null) {
        break missingId;
      }

      id = R.id.nativeAdContainer;
      // findChildViewById returns the found view typed as NativeAdView. If a view with this id has
      // another type, a ClassCastException is raised instead of the missing-view path.
      NativeAdView nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.pdfIc;
      ImageView pdfIc = ViewBindings.findChildViewById(rootView, id);
      if (pdfIc == null) {
        break missingId;
      }

      id = R.id.pdfTitle;
      TextView pdfTitle = ViewBindings.findChildViewById(rootView, id);
      if (pdfTitle == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = ViewBindings.findChildViewById(rootView, id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.translatorIc;
      ImageView translatorIc = ViewBindings.findChildViewById(rootView, id);
      if (translatorIc == null) {
        break missingId;
      }

      id = R.id.translatortitle;
      TextView translatortitle = ViewBindings.findChildViewById(rootView, id);
      if (translatortitle == null) {
        break missingId;
      }

      id = R.id.wordGameIc;
      ImageView wordGameIc = ViewBindings.findChildViewById(rootView, id);
      if (wordGameIc == null) {
        break missingId;
      }

      id = R.id.wordGameTitle;
      TextView wordGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (wordGameTitle == null) {
        break missingId;
      }

      id = R.id.wordPronouncerIc;
      ImageView wordPronouncerIc = ViewBindings.findChildViewById(rootView, id);
      if (wordPronouncerIc == null) {
        break missingId;
      }

      id = R.id.wordPronouncerTitle;
      TextView wordPronouncerTitle = ViewBindings.findChildViewById(rootView, id);
      if (wordPronouncerTitle == null) {
        break missingId;
      }

      // The root cast requires fragment_dashboard to have a ConstraintLayout at its top; otherwise
      // ClassCastException is thrown after all twenty-five lookups have already succeeded.
      return new FragmentDashboardBinding((ConstraintLayout) rootView, VoiceIc, VoiceTitle, aiAnim,
          aititle, btnAiTranslate, btnDic, btnGame, btnPdf, btnPronounce, btnTranslate, btnVoice,
          chooseAny, contentAfter, dictionaryIc, dictionaryTitle, nativeAdContainer, pdfIc,
          pdfTitle, textView54, translatorIc, translatortitle, wordGameIc, wordGameTitle,
          wordPronouncerIc, wordPronouncerTitle);
    }
    // Example: the first fifteen views are found but nativeAdContainer is absent. Then id equals
    // R.id.nativeAdContainer, pdfIc and every later view are skipped, and the message ends with
    // that id's package:id/nativeAdContainer name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
