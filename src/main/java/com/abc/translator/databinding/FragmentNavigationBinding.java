/*
 * Wraps the inflated fragment_navigation layout in an object with one final field per named view,
 * so callers can reach those views without doing their own lookups. Both inflate overloads end in
 * bind. bind checks twenty ids in turn and builds the binding only when all of them are found; the
 * first id that is absent is thrown as an exception that names it. topLayout is not looked up,
 * because bind sets it to the root view itself, so topLayout and rootView hold the same object.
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

public final class FragmentNavigationBinding implements ViewBinding {
  /**
   * The same object as topLayout, since bind passes the cast root for both; getRoot returns this
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout BtnsLyt;

  @NonNull
  public final ImageView chatTransIc;

  @NonNull
  public final TextView chatTransTitle;

  @NonNull
  public final ConstraintLayout chatTranslatorBtn;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout dictionaryBtn;

  @NonNull
  public final ImageView dictionaryIc;

  @NonNull
  public final TextView dictionaryTitle;

  @NonNull
  public final TextView fragmentName;

  @NonNull
  public final ImageView menueBar;

  @NonNull
  public final ConstraintLayout moreBtn;

  @NonNull
  public final ImageView moreIc;

  @NonNull
  public final TextView moreTitle;

  @NonNull
  public final ImageView pronouncerIc;

  @NonNull
  public final TextView pronouncerTitle;

  @NonNull
  public final ConstraintLayout pronouncerWordBtn;

  /**
   * Unlike every other field, this one is not found by id. bind assigns the cast root here, so a
   * change made through topLayout changes the view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout translatorBtn;

  @NonNull
  public final ImageView translatorIc;

  @NonNull
  public final TextView translatorTitle;

  @NonNull
  public final ImageView wordGameBtn;

  /**
   * Argument order must match the call in bind exactly. Many parameters share a type, such as the
   * ConstraintLayout and ImageView ones, so a swap would still compile but would bind the wrong
   * view to a field.
   */
  private FragmentNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout BtnsLyt, @NonNull ImageView chatTransIc,
      @NonNull TextView chatTransTitle, @NonNull ConstraintLayout chatTranslatorBtn,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout dictionaryBtn,
      @NonNull ImageView dictionaryIc, @NonNull TextView dictionaryTitle,
      @NonNull TextView fragmentName, @NonNull ImageView menueBar,
      @NonNull ConstraintLayout moreBtn, @NonNull ImageView moreIc, @NonNull TextView moreTitle,
      @NonNull ImageView pronouncerIc, @NonNull TextView pronouncerTitle,
      @NonNull ConstraintLayout pronouncerWordBtn, @NonNull ConstraintLayout topLayout,
      @NonNull ConstraintLayout translatorBtn, @NonNull ImageView translatorIc,
      @NonNull TextView translatorTitle, @NonNull ImageView wordGameBtn) {
    this.rootView = rootView;
    this.BtnsLyt = BtnsLyt;
    this.chatTransIc = chatTransIc;
    this.chatTransTitle = chatTransTitle;
    this.chatTranslatorBtn = chatTranslatorBtn;
    this.constraintLayout4 = constraintLayout4;
    this.dictionaryBtn = dictionaryBtn;
    this.dictionaryIc = dictionaryIc;
    this.dictionaryTitle = dictionaryTitle;
    this.fragmentName = fragmentName;
    this.menueBar = menueBar;
    this.moreBtn = moreBtn;
    this.moreIc = moreIc;
    this.moreTitle = moreTitle;
    this.pronouncerIc = pronouncerIc;
    this.pronouncerTitle = pronouncerTitle;
    this.pronouncerWordBtn = pronouncerWordBtn;
    this.topLayout = topLayout;
    this.translatorBtn = translatorBtn;
    this.translatorIc = translatorIc;
    this.translatorTitle = translatorTitle;
    this.wordGameBtn = wordGameBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until something
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params. Attaching is left to
    // the explicit addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from a view already inflated from this layout. The root must be a
   * ConstraintLayout, because it is cast both for rootView and for topLayout.
   */
  @NonNull
  public static FragmentNavigationBinding bind(@NonNull View rootView) {
    // The first required view that is not found breaks out with its id.
    int id;
    // id is set before each lookup, so a break leaves it holding the id whose lookup returned
    // null. For example, if moreBtn and wordGameBtn are both absent, every lookup through menueBar
    // passes, the break happens at moreBtn, and only moreBtn is reported.
    missingId: {
      id = R.id.BtnsLyt;
      // findChildViewById returns null instead of throwing for an absent id. A view of the wrong
      // class under the id fails with ClassCastException when it is assigned to the typed local.
      ConstraintLayout BtnsLyt = ViewBindings.findChildViewById(rootView, id);
      if (BtnsLyt == null) {
        break missingId;
      }

      id = R.id.chatTransIc;
      ImageView chatTransIc = ViewBindings.findChildViewById(rootView, id);
      if (chatTransIc == null) {
        break missingId;
      }

      id = R.id.chatTransTitle;
      TextView chatTransTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatTransTitle == null) {
        break missingId;
      }

      id = R.id.chatTranslatorBtn;
      ConstraintLayout chatTranslatorBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatTranslatorBtn == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.dictionaryBtn;
      ConstraintLayout dictionaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryBtn == null) {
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

      id = R.id.fragmentName;
      TextView fragmentName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentName == null) {
        break missingId;
      }

      id = R.id.menueBar;
      ImageView menueBar = ViewBindings.findChildViewById(rootView, id);
      if (menueBar == null) {
        break missingId;
      }

      id = R.id.moreBtn;
      ConstraintLayout moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.moreIc;
      ImageView moreIc = ViewBindings.findChildViewById(rootView, id);
      if (moreIc == null) {
        break missingId;
      }

      id = R.id.moreTitle;
      TextView moreTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreTitle == null) {
        break missingId;
      }

      id = R.id.pronouncerIc;
      ImageView pronouncerIc = ViewBindings.findChildViewById(rootView, id);
      if (pronouncerIc == null) {
        break missingId;
      }

      id = R.id.pronouncerTitle;
      TextView pronouncerTitle = ViewBindings.findChildViewById(rootView, id);
      if (pronouncerTitle == null) {
        break missingId;
      }

      id = R.id.pronouncerWordBtn;
      ConstraintLayout pronouncerWordBtn = ViewBindings.findChildViewById(rootView, id);
      if (pronouncerWordBtn == null) {
        break missingId;
      }

      // The root is used directly with no lookup, so id keeps R.id.pronouncerWordBtn and nothing
      // here can break out. A root that is not a ConstraintLayout throws ClassCastException at
      // this cast, before translatorBtn is looked up.
      ConstraintLayout topLayout = (ConstraintLayout) rootView;

      id = R.id.translatorBtn;
      ConstraintLayout translatorBtn = ViewBindings.findChildViewById(rootView, id);
      if (translatorBtn == null) {
        break missingId;
      }

      id = R.id.translatorIc;
      ImageView translatorIc = ViewBindings.findChildViewById(rootView, id);
      if (translatorIc == null) {
        break missingId;
      }

      id = R.id.translatorTitle;
      TextView translatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (translatorTitle == null) {
        break missingId;
      }

      id = R.id.wordGameBtn;
      ImageView wordGameBtn = ViewBindings.findChildViewById(rootView, id);
      if (wordGameBtn == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed, so no constructor argument is null.
      return new FragmentNavigationBinding((ConstraintLayout) rootView, BtnsLyt, chatTransIc,
          chatTransTitle, chatTranslatorBtn, constraintLayout4, dictionaryBtn, dictionaryIc,
          dictionaryTitle, fragmentName, menueBar, moreBtn, moreIc, moreTitle, pronouncerIc,
          pronouncerTitle, pronouncerWordBtn, topLayout, translatorBtn, translatorIc,
          translatorTitle, wordGameBtn);
    }
    // Converts the stored numeric id into its resource name, so that in the example above the
    // message names moreBtn rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
