/*
 * Binds the fragment_ai_translator layout to 41 typed, non-null view fields, so callers can reach
 * each view without findViewById or casts. Both inflate overloads lead into bind, which runs one
 * lookup per id in field-name order and leaves a labelled block at the first miss. The id variable
 * carries that miss out of the block, where it becomes a resource name in the exception. When
 * every lookup succeeds, the views are passed by position to the private constructor, and the root
 * is exposed through getRoot.
 */
package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.abc.translator.R;

public final class FragmentAiTranslatorBinding implements ViewBinding {
  /**
   * The root stays private; callers get it through getRoot, typed as ConstraintLayout rather than
   * the plain View that the ViewBinding interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Differs from aibottranslatetext only in letter case. This field is a TextView from
   * R.id.aiBotTranslateText; the other is a ConstraintLayout from R.id.aibottranslatetext, so a
   * slip in case picks a different view.
   */
  @NonNull
  public final TextView aiBotTranslateText;

  @NonNull
  public final ConstraintLayout aiTranslatorView;

  /**
   * Bound to R.id.aibot_info_des; field names are camelCase forms of their snake_case ids.
   */
  @NonNull
  public final TextView aibotInfoDes;

  @NonNull
  public final TextView aibotInfoHeading;

  @NonNull
  public final ImageView aibotinfoimg;

  @NonNull
  public final ConstraintLayout aibottranslatetext;

  /**
   * btnDelete through btnkeyboard are nine ImageViews in a row. Their order in the constructor and
   * in bind must stay aligned, because the compiler cannot catch a swap among arguments of the
   * same type.
   */
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnMic;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final ImageView btnSpecak;

  @NonNull
  public final ImageView btnSwap;

  @NonNull
  public final ImageView btnback;

  @NonNull
  public final ImageView btnfaq;

  @NonNull
  public final ImageView btnkeyboard;

  /**
   * bubbleText is a TextView from R.id.bubble_text, while bubbleTxt below is a ConstraintLayout
   * from R.id.bubble_txt. They are two separate views.
   */
  @NonNull
  public final TextView bubbleText;

  @NonNull
  public final ConstraintLayout bubbleTxt;

  @NonNull
  public final ConstraintLayout chattextlayout;

  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout30;

  @NonNull
  public final EditText editTextToTranslate;

  /**
   * emptyGraphic is a ConstraintLayout and emptyGraphicImg is an ImageView. Both are required, so
   * the layout must contain each one whatever its visibility.
   */
  @NonNull
  public final ConstraintLayout emptyGraphic;

  @NonNull
  public final ImageView emptyGraphicImg;

  /**
   * Declared as a TextView, so only TextView methods are available on it through this binding.
   */
  @NonNull
  public final TextView getStartedBtn;

  @NonNull
  public final ImageView imageViewaibot;

  /**
   * Bound to R.id.imageViewaibot_txt; only the part after the underscore is capitalised in the
   * field name.
   */
  @NonNull
  public final ConstraintLayout imageViewaibotTxt;

  @NonNull
  public final ConstraintLayout info;

  @NonNull
  public final ConstraintLayout infoTxtView;

  /**
   * languageLeftDropDown and languageRightDropDown are ConstraintLayouts, while
   * languageOneDropDown and languageTwoDropDown are TextViews. All four have separate ids, not
   * aliases.
   */
  @NonNull
  public final ConstraintLayout languageLeftDropDown;

  @NonNull
  public final TextView languageOneDropDown;

  @NonNull
  public final ConstraintLayout languageRightDropDown;

  @NonNull
  public final TextView languageTwoDropDown;

  @NonNull
  public final ImageView languageflagrLeft;

  @NonNull
  public final ImageView languageflagrright;

  /**
   * The only RecyclerView here. The binding just hands the view over and sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout speaklayout;

  @NonNull
  public final TextView textView;

  /**
   * textView19 comes before textView2 because the names are ordered as strings, and '1' sorts
   * ahead of '2'.
   */
  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView2;

  /**
   * Like every field here, this one is final and set once in the constructor, so the binding
   * always holds the views found at bind time.
   */
  @NonNull
  public final ImageView vibration;

  /**
   * Takes the root plus 41 views by position and does no checks of its own; bind has already
   * rejected nulls, and private access makes bind the only caller.
   */
  private FragmentAiTranslatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aiBotTranslateText, @NonNull ConstraintLayout aiTranslatorView,
      @NonNull TextView aibotInfoDes, @NonNull TextView aibotInfoHeading,
      @NonNull ImageView aibotinfoimg, @NonNull ConstraintLayout aibottranslatetext,
      @NonNull ImageView btnDelete, @NonNull ImageView btnMic, @NonNull ImageView btnNext,
      @NonNull ImageView btnSend, @NonNull ImageView btnSpecak, @NonNull ImageView btnSwap,
      @NonNull ImageView btnback, @NonNull ImageView btnfaq, @NonNull ImageView btnkeyboard,
      @NonNull TextView bubbleText, @NonNull ConstraintLayout bubbleTxt,
      @NonNull ConstraintLayout chattextlayout, @NonNull ConstraintLayout cons,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout30,
      @NonNull EditText editTextToTranslate, @NonNull ConstraintLayout emptyGraphic,
      @NonNull ImageView emptyGraphicImg, @NonNull TextView getStartedBtn,
      @NonNull ImageView imageViewaibot, @NonNull ConstraintLayout imageViewaibotTxt,
      @NonNull ConstraintLayout info, @NonNull ConstraintLayout infoTxtView,
      @NonNull ConstraintLayout languageLeftDropDown, @NonNull TextView languageOneDropDown,
      @NonNull ConstraintLayout languageRightDropDown, @NonNull TextView languageTwoDropDown,
      @NonNull ImageView languageflagrLeft, @NonNull ImageView languageflagrright,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout speaklayout,
      @NonNull TextView textView, @NonNull TextView textView19, @NonNull TextView textView2,
      @NonNull ImageView vibration) {
    this.rootView = rootView;
    this.aiBotTranslateText = aiBotTranslateText;
    this.aiTranslatorView = aiTranslatorView;
    this.aibotInfoDes = aibotInfoDes;
    this.aibotInfoHeading = aibotInfoHeading;
    this.aibotinfoimg = aibotinfoimg;
    this.aibottranslatetext = aibottranslatetext;
    this.btnDelete = btnDelete;
    this.btnMic = btnMic;
    this.btnNext = btnNext;
    this.btnSend = btnSend;
    this.btnSpecak = btnSpecak;
    this.btnSwap = btnSwap;
    this.btnback = btnback;
    this.btnfaq = btnfaq;
    this.btnkeyboard = btnkeyboard;
    this.bubbleText = bubbleText;
    this.bubbleTxt = bubbleTxt;
    this.chattextlayout = chattextlayout;
    this.cons = cons;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout30 = constraintLayout30;
    this.editTextToTranslate = editTextToTranslate;
    this.emptyGraphic = emptyGraphic;
    this.emptyGraphicImg = emptyGraphicImg;
    this.getStartedBtn = getStartedBtn;
    this.imageViewaibot = imageViewaibot;
    this.imageViewaibotTxt = imageViewaibotTxt;
    this.info = info;
    this.infoTxtView = infoTxtView;
    this.languageLeftDropDown = languageLeftDropDown;
    this.languageOneDropDown = languageOneDropDown;
    this.languageRightDropDown = languageRightDropDown;
    this.languageTwoDropDown = languageTwoDropDown;
    this.languageflagrLeft = languageflagrLeft;
    this.languageflagrright = languageflagrright;
    this.recyclerView = recyclerView;
    this.speaklayout = speaklayout;
    this.textView = textView;
    this.textView19 = textView19;
    this.textView2 = textView2;
    this.vibration = vibration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiTranslatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiTranslatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. With true, the inflater would
    // return parent instead of the layout root, and bind would then cast parent as the root.
    View root = inflater.inflate(R.layout.fragment_ai_translator, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation. A null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiTranslatorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow the field order, which is ASCII by name, so uppercase sorts before
      // lowercase: aiBotTranslateText is checked before aibotInfoDes. When several views are
      // missing, only the first in this order is reported.
      id = R.id.aiBotTranslateText;
      // The generic result is cast to TextView at this assignment. A view of another class under
      // this id therefore throws ClassCastException rather than breaking to the missing-id report.
      TextView aiBotTranslateText = ViewBindings.findChildViewById(rootView, id);
      if (aiBotTranslateText == null) {
        break missingId;
      }

      id = R.id.aiTranslatorView;
      ConstraintLayout aiTranslatorView = ViewBindings.findChildViewById(rootView, id);
      if (aiTranslatorView == null) {
        break missingId;
      }

      // The lookup uses the snake_case id, so it is the id, not the camelCase local name, that
      // must match the layout.
      id = R.id.aibot_info_des;
      TextView aibotInfoDes = ViewBindings.findChildViewById(rootView, id);
      if (aibotInfoDes == null) {
        break missingId;
      }

      id = R.id.aibot_info_heading;
      TextView aibotInfoHeading = ViewBindings.findChildViewById(rootView, id);
      if (aibotInfoHeading == null) {
        break missingId;
      }

      id = R.id.aibotinfoimg;
      ImageView aibotinfoimg = ViewBindings.findChildViewById(rootView, id);
      if (aibotinfoimg == null) {
        break missingId;
      }

      id = R.id.aibottranslatetext;
      ConstraintLayout aibottranslatetext = ViewBindings.findChildViewById(rootView, id);
      if (aibottranslatetext == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnMic;
      ImageView btnMic = ViewBindings.findChildViewById(rootView, id);
      if (btnMic == null) {
        break missingId;
      }

      id = R.id.btnNext;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSend;
      ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btnSpecak;
      ImageView btnSpecak = ViewBindings.findChildViewById(rootView, id);
      if (btnSpecak == null) {
        break missingId;
      }

      id = R.id.btnSwap;
      ImageView btnSwap = ViewBindings.findChildViewById(rootView, id);
      if (btnSwap == null) {
        break missingId;
      }

      id = R.id.btnback;
      ImageView btnback = ViewBindings.findChildViewById(rootView, id);
      if (btnback == null) {
        break missingId;
      }

      id = R.id.btnfaq;
      ImageView btnfaq = ViewBindings.findChildViewById(rootView, id);
      if (btnfaq == null) {
        break missingId;
      }

      id = R.id.btnkeyboard;
      ImageView btnkeyboard = ViewBindings.findChildViewById(rootView, id);
      if (btnkeyboard == null) {
        break missingId;
      }

      id = R.id.bubble_text;
      TextView bubbleText = ViewBindings.findChildViewById(rootView, id);
      if (bubbleText == null) {
        break missingId;
      }

      id = R.id.bubble_txt;
      ConstraintLayout bubbleTxt = ViewBindings.findChildViewById(rootView, id);
      if (bubbleTxt == null) {
        break missingId;
      }

      id = R.id.chattextlayout;
      ConstraintLayout chattextlayout = ViewBindings.findChildViewById(rootView, id);
      if (chattextlayout == null) {
        break missingId;
      }

      id = R.id.cons;
      ConstraintLayout cons = ViewBindings.findChildViewById(rootView, id);
      if (cons == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout30;
      ConstraintLayout constraintLayout30 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout30 == null) {
        break missingId;
      }

      // The only EditText looked up in this binding.
      id = R.id.editTextToTranslate;
      EditText editTextToTranslate = ViewBindings.findChildViewById(rootView, id);
      if (editTextToTranslate == null) {
        break missingId;
      }

      id = R.id.emptyGraphic;
      ConstraintLayout emptyGraphic = ViewBindings.findChildViewById(rootView, id);
      if (emptyGraphic == null) {
        break missingId;
      }

      id = R.id.emptyGraphicImg;
      ImageView emptyGraphicImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyGraphicImg == null) {
        break missingId;
      }

      id = R.id.getStartedBtn;
      TextView getStartedBtn = ViewBindings.findChildViewById(rootView, id);
      if (getStartedBtn == null) {
        break missingId;
      }

      id = R.id.imageViewaibot;
      ImageView imageViewaibot = ViewBindings.findChildViewById(rootView, id);
      if (imageViewaibot == null) {
        break missingId;
      }

      id = R.id.imageViewaibot_txt;
      ConstraintLayout imageViewaibotTxt = ViewBindings.findChildViewById(rootView, id);
      if (imageViewaibotTxt == null) {
        break missingId;
      }

      id = R.id.info;
      ConstraintLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.info_txt_view;
      ConstraintLayout infoTxtView = ViewBindings.findChildViewById(rootView, id);
      if (infoTxtView == null) {
        break missingId;
      }

      id = R.id.languageLeftDropDown;
      ConstraintLayout languageLeftDropDown = ViewBindings.findChildViewById(rootView, id);
      if (languageLeftDropDown == null) {
        break missingId;
      }

      id = R.id.languageOneDropDown;
      TextView languageOneDropDown = ViewBindings.findChildViewById(rootView, id);
      if (languageOneDropDown == null) {
        break missingId;
      }

      id = R.id.languageRightDropDown;
      ConstraintLayout languageRightDropDown = ViewBindings.findChildViewById(rootView, id);
      if (languageRightDropDown == null) {
        break missingId;
      }

      id = R.id.languageTwoDropDown;
      TextView languageTwoDropDown = ViewBindings.findChildViewById(rootView, id);
      if (languageTwoDropDown == null) {
        break missingId;
      }

      id = R.id.languageflagrLeft;
      ImageView languageflagrLeft = ViewBindings.findChildViewById(rootView, id);
      if (languageflagrLeft == null) {
        break missingId;
      }

      id = R.id.languageflagrright;
      ImageView languageflagrright = ViewBindings.findChildViewById(rootView, id);
      if (languageflagrright == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.speaklayout;
      ConstraintLayout speaklayout = ViewBindings.findChildViewById(rootView, id);
      if (speaklayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The last of the 41 checks; passing it means every local used below is non-null.
      id = R.id.vibration;
      ImageView vibration = ViewBindings.findChildViewById(rootView, id);
      if (vibration == null) {
        break missingId;
      }

      // Argument order mirrors the constructor parameters. The cast of rootView is the one check
      // the lookups do not cover, and it throws ClassCastException for any root that is not a
      // ConstraintLayout.
      return new FragmentAiTranslatorBinding((ConstraintLayout) rootView, aiBotTranslateText,
          aiTranslatorView, aibotInfoDes, aibotInfoHeading, aibotinfoimg, aibottranslatetext,
          btnDelete, btnMic, btnNext, btnSend, btnSpecak, btnSwap, btnback, btnfaq, btnkeyboard,
          bubbleText, bubbleTxt, chattextlayout, cons, constraintLayout2, constraintLayout30,
          editTextToTranslate, emptyGraphic, emptyGraphicImg, getStartedBtn, imageViewaibot,
          imageViewaibotTxt, info, infoTxtView, languageLeftDropDown, languageOneDropDown,
          languageRightDropDown, languageTwoDropDown, languageflagrLeft, languageflagrright,
          recyclerView, speaklayout, textView, textView19, textView2, vibration);
    }
    // Only a break from the block reaches here, so id names the first missing view.
    // getResourceName renders it as package:type/entry, and the failure surfaces as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
