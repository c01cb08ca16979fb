/*
 * Binds the inflated fragment_home layout, whose root is a DrawerLayout, to one final field per
 * required child view, so callers reach each view without repeated lookups. Both inflate overloads
 * end in bind, and bind can also be called directly on a view tree that already exists. bind looks
 * up every child id in a fixed order and builds the instance through the private constructor only
 * when all of them resolve. Otherwise it throws with the resource name of the first missing id.
 * Once built, the fields never change, so a binding stays tied to the one view tree it was made
 * from.
 */
package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.abc.translator.R;
import com.abc.translator.ads.nativeAd.NativeAdView;

/**
 * The constructor is private, so the only way to get an instance is bind. That means every field
 * points at a view that was actually found in the tree. The fields are public and final, so
 * callers read them directly but cannot replace them.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Holds the root of the tree passed to bind and is reachable only through getRoot. bind casts
   * that root to DrawerLayout, so a layout with any other root type fails with ClassCastException,
   * and only after all child lookups have succeeded.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout adLyt;

  @NonNull
  public final FrameLayout admobContainerCollapsable;

  @NonNull
  public final ImageView aiimg;

  @NonNull
  public final TextView aititle;

  @NonNull
  public final ConstraintLayout bottomBorder;

  @NonNull
  public final ConstraintLayout btnAiTranslate;

  @NonNull
  public final ConstraintLayout btnDic;

  @NonNull
  public final ConstraintLayout btnFavourite;

  @NonNull
  public final ConstraintLayout btnGame;

  @NonNull
  public final ConstraintLayout btnHistory;

  @NonNull
  public final ConstraintLayout btnPdf;

  @NonNull
  public final ConstraintLayout btnPronounce;

  @NonNull
  public final ConstraintLayout btnTranslate;

  @NonNull
  public final ConstraintLayout btnVoice;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout containerCollapsable;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout drawer;

  /**
   * The binding holds only this container view, not any fragment that may be placed inside it.
   */
  @NonNull
  public final FragmentContainerView drawerContent;

  @NonNull
  public final ImageView imMenu;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final ImageView img7;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final ConstraintLayout interProg;

  /**
   * The field name is the camel-case form of the layout id loading_ad_collapsable. A failure to
   * find this view reports the underscore name.
   */
  @NonNull
  public final TextView loadingAdCollapsable;

  /**
   * Typed as the app's own NativeAdView class rather than a platform widget. The layout must
   * declare that exact class under this id, or the assignment in bind fails.
   */
  @NonNull
  public final NativeAdView nativeAdContainer;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView title5;

  @NonNull
  public final TextView title6;

  @NonNull
  public final TextView title7;

  @NonNull
  public final ConstraintLayout topBorder;

  private FragmentHomeBinding(@NonNull DrawerLayout rootView, @NonNull ConstraintLayout adLyt,
      @NonNull FrameLayout admobContainerCollapsable, @NonNull ImageView aiimg,
      @NonNull TextView aititle, @NonNull ConstraintLayout bottomBorder,
      @NonNull ConstraintLayout btnAiTranslate, @NonNull ConstraintLayout btnDic,
      @NonNull ConstraintLayout btnFavourite, @NonNull ConstraintLayout btnGame,
      @NonNull ConstraintLayout btnHistory, @NonNull ConstraintLayout btnPdf,
      @NonNull ConstraintLayout btnPronounce, @NonNull ConstraintLayout btnTranslate,
      @NonNull ConstraintLayout btnVoice, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ConstraintLayout containerCollapsable, @NonNull ConstraintLayout content,
      @NonNull ConstraintLayout drawer, @NonNull FragmentContainerView drawerContent,
      @NonNull ImageView imMenu, @NonNull ImageView imageView21, @NonNull ImageView img,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull ImageView img5, @NonNull ImageView img6,
      @NonNull ImageView img7, @NonNull ImageView imgGift, @NonNull ConstraintLayout interProg,
      @NonNull TextView loadingAdCollapsable, @NonNull NativeAdView nativeAdContainer,
      @NonNull ProgressBar progressBar3, @NonNull ScrollView scrollView,
      @NonNull TextView textView14, @NonNull TextView textView15, @NonNull TextView textView26,
      @NonNull TextView title, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull TextView title3, @NonNull TextView title4, @NonNull TextView title5,
      @NonNull TextView title6, @NonNull TextView title7, @NonNull ConstraintLayout topBorder) {
    // Plain field copies; no view is inspected or changed here.
    this.rootView = rootView;
    this.adLyt = adLyt;
    this.admobContainerCollapsable = admobContainerCollapsable;
    this.aiimg = aiimg;
    this.aititle = aititle;
    this.bottomBorder = bottomBorder;
    this.btnAiTranslate = btnAiTranslate;
    this.btnDic = btnDic;
    this.btnFavourite = btnFavourite;
    this.btnGame = btnGame;
    this.btnHistory = btnHistory;
    this.btnPdf = btnPdf;
    this.btnPronounce = btnPronounce;
    this.btnTranslate = btnTranslate;
    this.btnVoice = btnVoice;
    this.constraintLayout4 = constraintLayout4;
    this.containerCollapsable = containerCollapsable;
    this.content = content;
    this.drawer = drawer;
    this.drawerContent = drawerContent;
    this.imMenu = imMenu;
    this.imageView21 = imageView21;
    this.img = img;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.imgGift = imgGift;
    this.interProg = interProg;
    this.loadingAdCollapsable = loadingAdCollapsable;
    this.nativeAdContainer = nativeAdContainer;
    this.progressBar3 = progressBar3;
    this.scrollView = scrollView;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView26 = textView26;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.title6 = title6;
    this.title7 = title7;
    this.topBorder = topBorder;
  }

  /**
   * Returns the same DrawerLayout on every call. The return type is narrowed from ViewBinding's
   * View, so callers can use drawer methods without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no layout params from a parent.
   * The returned view is not attached anywhere until the caller adds it to a container.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it directly. When attachToParent is false, parent may be null and serves only to supply layout
   * params.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than parent. A non-null parent still produces layout params for the root's layout_*
    // attributes.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs. If bind then throws for a missing view, the root is
      // already inside parent.
      parent.addView(root);
    }
    // bind runs on the layout root, not on parent, so lookups stay inside this layout even when
    // parent holds other views.
    return bind(root);
  }

  /**
   * Works on any already-built tree, not only one produced by inflate. It only reads the tree and
   * never adds or removes views.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Every lookup sits inside this labeled block. A break missingId jumps past the return to the
    // throw below, with id still holding the id of the lookup that failed. The block always ends
    // in a return, so the throw is reached only through a break.
    missingId: {
      id = R.id.adLyt;
      // findChildViewById searches beneath rootView for this id. The result is cast to
      // ConstraintLayout on assignment, so a view with this id but a different class fails with
      // ClassCastException, not with the missing-view message.
      ConstraintLayout adLyt = ViewBindings.findChildViewById(rootView, id);
      if (adLyt == null) {
        break missingId;
      }

      id = R.id.admobContainerCollapsable;
      FrameLayout admobContainerCollapsable = ViewBindings.findChildViewById(rootView, id);
      if (admobContainerCollapsable == null) {
        break missingId;
      }

      id = R.id.aiimg;
      ImageView aiimg = ViewBindings.findChildViewById(rootView, id);
      if (aiimg == null) {
        break missingId;
      }

      id = R.id.aititle;
      TextView aititle = ViewBindings.findChildViewById(rootView, id);
      if (aititle == null) {
        break missingId;
      }

      id = R.id.bottomBorder;
      ConstraintLayout bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.btnAiTranslate;
      ConstraintLayout btnAiTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnAiTranslate == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first null. For example, if both btnDic
      // and img3 were missing, the message would name only btnDic, and only after btnDic is
      // restored would a second run report img3.
      id = R.id.btnDic;
      ConstraintLayout btnDic = ViewBindings.findChildViewById(rootView, id);
      if (btnDic == null) {
        break missingId;
      }

      id = R.id.btnFavourite;
      ConstraintLayout btnFavourite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavourite == null) {
        break missingId;
      }

      id = R.id.btnGame;
      ConstraintLayout btnGame = ViewBindings.findChildViewById(rootView, id);
      if (btnGame == null) {
        break missingId;
      }

      id = R.id.btnHistory;
      ConstraintLayout btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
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

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.containerCollapsable;
      ConstraintLayout containerCollapsable = ViewBindings.findChildViewById(rootView, id);
      if (containerCollapsable == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.drawer;
      ConstraintLayout drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      id = R.id.drawerContent;
      FragmentContainerView drawerContent = ViewBindings.findChildViewById(rootView, id);
      if (drawerContent == null) {
        break missingId;
      }

      id = R.id.imMenu;
      ImageView imMenu = ViewBindings.findChildViewById(rootView, id);
      if (imMenu == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img6;
      ImageView img6 = ViewBindings.findChildViewById(rootView, id);
      if (img6 == null) {
        break missingId;
      }

      id = R.id.img7;
      ImageView img7 = ViewBindings.findChildViewById(rootView, id);
      if (img7 == null) {
        break missingId;
      }

      id = R.id.imgGift;
      ImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.interProg;
      ConstraintLayout interProg = ViewBindings.findChildViewById(rootView, id);
      if (interProg == null) {
        break missingId;
      }

      // The id resource here is loading_ad_collapsable, while the local variable and field use
      // camel case. A failure at this step reports loading_ad_collapsable.
      id = R.id.loading_ad_collapsable;
      TextView loadingAdCollapsable = ViewBindings.findChildViewById(rootView, id);
      if (loadingAdCollapsable == null) {
        break missingId;
      }

      id = R.id.nativeAdContainer;
      // The assignment casts the found view to NativeAdView. A plain view of another class under
      // this id fails here with ClassCastException, even though the lookup itself succeeded.
      NativeAdView nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.title5;
      TextView title5 = ViewBindings.findChildViewById(rootView, id);
      if (title5 == null) {
        break missingId;
      }

      id = R.id.title6;
      TextView title6 = ViewBindings.findChildViewById(rootView, id);
      if (title6 == null) {
        break missingId;
      }

      id = R.id.title7;
      TextView title7 = ViewBindings.findChildViewById(rootView, id);
      if (title7 == null) {
        break missingId;
      }

      id = R.id.topBorder;
      ConstraintLayout topBorder = ViewBindings.findChildViewById(rootView, id);
      if (topBorder == null) {
        break missingId;
      }

      // Reached only when all 47 child lookups found a view. The cast of rootView to DrawerLayout
      // happens only at this point, so a wrong root type is detected last.
      return new FragmentHomeBinding((DrawerLayout) rootView, adLyt, admobContainerCollapsable,
          aiimg, aititle, bottomBorder, btnAiTranslate, btnDic, btnFavourite, btnGame, btnHistory,
          btnPdf, btnPronounce, btnTranslate, btnVoice, constraintLayout4, containerCollapsable,
          content, drawer, drawerContent, imMenu, imageView21, img, img1, img2, img3, img4, img5,
          img6, img7, imgGift, interProg, loadingAdCollapsable, nativeAdContainer, progressBar3,
          scrollView, textView14, textView15, textView26, title, title1, title2, title3, title4,
          title5, title6, title7, topBorder);
    }
    // getResourceName turns the failing id into its full package:type/entry form. For example, a
    // missing topBorder produces a message ending in id/topBorder, with the resource package
    // before the colon.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked NullPointerException, so callers need no try block. It signals that the
    // layout and this binding disagree, and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
