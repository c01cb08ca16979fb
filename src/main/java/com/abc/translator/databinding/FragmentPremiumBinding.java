/*
 * Gives typed, non-null references to the premium screen's views, so callers can skip repeated
 * lookups. Either inflate overload builds R.layout.fragment_premium and hands the new root to
 * bind. bind looks up each of the forty required views by ID, in field order, and passes them all
 * to the private constructor. A binding object exists only when every lookup succeeded. The first
 * absent ID stops bind and throws a NullPointerException that names that resource, and the final
 * fields never change once the binding is built.
 */
package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
 * Implements ViewBinding so generic code can reach the layout root through getRoot. Every public
 * field is final and non-null, so a held binding never needs null checks before touching a view,
 * although the views themselves remain mutable.
 */
public final class FragmentPremiumBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot with its ConstraintLayout type. bind obtains it
   * by casting the view it was given, so it is the same object the caller inflated or passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final ConstraintLayout constraintLayout24;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final ConstraintLayout constraintLayout91;

  /**
   * Held as a ConstraintLayout rather than any button class, so callers get only ConstraintLayout
   * and View methods on it.
   */
  @NonNull
  public final ConstraintLayout getPremiumBtn;

  @NonNull
  public final ImageView icCross;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView177;

  @NonNull
  public final ImageView imageView1771;

  @NonNull
  public final ImageView imageView1779;

  @NonNull
  public final ImageView imageView50;

  /**
   * monthlyPlan, threeMonthPlan and weeklyPlan are held as LinearLayouts. monthlyPrice,
   * threeMonthPrice and tvWeeklyPrice are separate TextView fields, so a caller changing one
   * plan's container and its price text works through two references.
   */
  @NonNull
  public final LinearLayout monthlyPlan;

  @NonNull
  public final TextView monthlyPrice;

  @NonNull
  public final LinearLayout plansCards;

  @NonNull
  public final TextView privacyPloicyTxt;

  @NonNull
  public final TextView subscriptionmonthly;

  @NonNull
  public final TextView subscriptionthreeMonth;

  @NonNull
  public final TextView subscriptionweekly;

  @NonNull
  public final TextView tctbtnprice;

  @NonNull
  public final TextView termServiceTxt;

  /**
   * This is the only WebView here. bind requires it like every other view, so a layout without
   * this ID makes bind throw rather than leave the field null.
   */
  @NonNull
  public final WebView termsWebView;

  /**
   * Each numbered textView and imageView field is tied to a view only through the R.id constant of
   * the same name in bind, so the field and the layout ID change together.
   */
  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView337;

  @NonNull
  public final TextView textView3371;

  @NonNull
  public final TextView textView3379;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView387;

  @NonNull
  public final TextView textView3871;

  @NonNull
  public final TextView textView3879;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final LinearLayout threeMonthPlan;

  @NonNull
  public final TextView threeMonthPrice;

  @NonNull
  public final TextView tvWeeklyPrice;

  @NonNull
  public final LinearLayout weeklyPlan;

  /**
   * Private, so a binding can only come from inflate or bind, which hand over references already
   * checked for null. The constructor just stores them and does no checks of its own.
   */
  private FragmentPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout10, @NonNull ConstraintLayout constraintLayout11,
      @NonNull ConstraintLayout constraintLayout12, @NonNull ConstraintLayout constraintLayout24,
      @NonNull ConstraintLayout constraintLayout9, @NonNull ConstraintLayout constraintLayout91,
      @NonNull ConstraintLayout getPremiumBtn, @NonNull ImageView icCross,
      @NonNull ImageView imageView16, @NonNull ImageView imageView17, @NonNull ImageView imageView177,
      @NonNull ImageView imageView1771, @NonNull ImageView imageView1779,
      @NonNull ImageView imageView50, @NonNull LinearLayout monthlyPlan,
      @NonNull TextView monthlyPrice, @NonNull LinearLayout plansCards,
      @NonNull TextView privacyPloicyTxt, @NonNull TextView subscriptionmonthly,
      @NonNull TextView subscriptionthreeMonth, @NonNull TextView subscriptionweekly,
      @NonNull TextView tctbtnprice, @NonNull TextView termServiceTxt, @NonNull WebView termsWebView,
      @NonNull TextView textView23, @NonNull TextView textView29, @NonNull TextView textView30,
      @NonNull TextView textView33, @NonNull TextView textView337, @NonNull TextView textView3371,
      @NonNull TextView textView3379, @NonNull TextView textView34, @NonNull TextView textView387,
      @NonNull TextView textView3871, @NonNull TextView textView3879, @NonNull TextView textView46,
      @NonNull LinearLayout threeMonthPlan, @NonNull TextView threeMonthPrice,
      @NonNull TextView tvWeeklyPrice, @NonNull LinearLayout weeklyPlan) {
    this.rootView = rootView;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout12 = constraintLayout12;
    this.constraintLayout24 = constraintLayout24;
    this.constraintLayout9 = constraintLayout9;
    this.constraintLayout91 = constraintLayout91;
    this.getPremiumBtn = getPremiumBtn;
    this.icCross = icCross;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView177 = imageView177;
    this.imageView1771 = imageView1771;
    this.imageView1779 = imageView1779;
    this.imageView50 = imageView50;
    this.monthlyPlan = monthlyPlan;
    this.monthlyPrice = monthlyPrice;
    this.plansCards = plansCards;
    this.privacyPloicyTxt = privacyPloicyTxt;
    this.subscriptionmonthly = subscriptionmonthly;
    this.subscriptionthreeMonth = subscriptionthreeMonth;
    this.subscriptionweekly = subscriptionweekly;
    this.tctbtnprice = tctbtnprice;
    this.termServiceTxt = termServiceTxt;
    this.termsWebView = termsWebView;
    this.textView23 = textView23;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView33 = textView33;
    this.textView337 = textView337;
    this.textView3371 = textView3371;
    this.textView3379 = textView3379;
    this.textView34 = textView34;
    this.textView387 = textView387;
    this.textView3871 = textView3871;
    this.textView3879 = textView3879;
    this.textView46 = textView46;
    this.threeMonthPlan = threeMonthPlan;
    this.threeMonthPrice = threeMonthPrice;
    this.tvWeeklyPrice = tvWeeklyPrice;
    this.weeklyPlan = weeklyPlan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, not a copy. After the one-argument inflate it has no parent
    // yet, so the caller must attach it before it appears anywhere.
    return rootView;
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot create layout params for the root from a container,
    // so the root's XML width and height take effect only once the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * on it directly.
   */
  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when attachToParent is true. The parent still supplies
    // layout params, and inflate then returns the inflated view itself rather than the parent,
    // which is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_premium, parent, false);
    if (attachToParent) {
      // Adding the view here gives the same tree as letting the inflater attach it, while root
      // keeps pointing at the layout's own top view.
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  /**
   * Fails fast rather than returning a partial binding. Each lookup is followed by a null check
   * that leaves the labeled block, and the object is built only when all checks pass. rootView
   * must be a ConstraintLayout, or the cast at the end throws ClassCastException after every
   * lookup has already succeeded.
   */
  @NonNull
  public static FragmentPremiumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves this block with id still holding the
    // ID just searched for and not found. For example, if constraintLayout10 is found but
    // constraintLayout11 is not, id equals R.id.constraintLayout11 at the break, and the message
    // below names that resource.
    missingId: {
      id = R.id.constraintLayout10;
      // findChildViewById searches the views under rootView and returns its generic type. A view
      // of another class under this ID therefore fails with ClassCastException at this assignment
      // rather than producing null.
      ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.constraintLayout11;
      ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = R.id.constraintLayout12;
      ConstraintLayout constraintLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout12 == null) {
        break missingId;
      }

      id = R.id.constraintLayout24;
      ConstraintLayout constraintLayout24 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout24 == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.constraintLayout91;
      ConstraintLayout constraintLayout91 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout91 == null) {
        break missingId;
      }

      id = R.id.getPremiumBtn;
      ConstraintLayout getPremiumBtn = ViewBindings.findChildViewById(rootView, id);
      if (getPremiumBtn == null) {
        break missingId;
      }

      id = R.id.icCross;
      ImageView icCross = ViewBindings.findChildViewById(rootView, id);
      if (icCross == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView177;
      ImageView imageView177 = ViewBindings.findChildViewById(rootView, id);
      if (imageView177 == null) {
        break missingId;
      }

      id = R.id.imageView1771;
      ImageView imageView1771 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1771 == null) {
        break missingId;
      }

      id = R.id.imageView1779;
      ImageView imageView1779 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1779 == null) {
        break missingId;
      }

      id = R.id.imageView50;
      ImageView imageView50 = ViewBindings.findChildViewById(rootView, id);
      if (imageView50 == null) {
        break missingId;
      }

      id = R.id.monthlyPlan;
      LinearLayout monthlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPlan == null) {
        break missingId;
      }

      id = R.id.monthlyPrice;
      TextView monthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPrice == null) {
        break missingId;
      }

      id = R.id.plansCards;
      LinearLayout plansCards = ViewBindings.findChildViewById(rootView, id);
      if (plansCards == null) {
        break missingId;
      }

      id = R.id.privacyPloicyTxt;
      TextView privacyPloicyTxt = ViewBindings.findChildViewById(rootView, id);
      if (privacyPloicyTxt == null) {
        break missingId;
      }

      id = R.id.subscriptionmonthly;
      TextView subscriptionmonthly = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionmonthly == null) {
        break missingId;
      }

      id = R.id.subscriptionthreeMonth;
      TextView subscriptionthreeMonth = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionthreeMonth == null) {
        break missingId;
      }

      id = R.id.subscriptionweekly;
      TextView subscriptionweekly = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionweekly == null) {
        break missingId;
      }

      id = R.id.tctbtnprice;
      TextView tctbtnprice = ViewBindings.findChildViewById(rootView, id);
      if (tctbtnprice == null) {
        break missingId;
      }

      id = R.id.termServiceTxt;
      TextView termServiceTxt = ViewBindings.findChildViewById(rootView, id);
      if (termServiceTxt == null) {
        break missingId;
      }

      id = R.id.termsWebView;
      WebView termsWebView = ViewBindings.findChildViewById(rootView, id);
      if (termsWebView == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView337;
      TextView textView337 = ViewBindings.findChildViewById(rootView, id);
      if (textView337 == null) {
        break missingId;
      }

      id = R.id.textView3371;
      TextView textView3371 = ViewBindings.findChildViewById(rootView, id);
      if (textView3371 == null) {
        break missingId;
      }

      id = R.id.textView3379;
      TextView textView3379 = ViewBindings.findChildViewById(rootView, id);
      if (textView3379 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView387;
      TextView textView387 = ViewBindings.findChildViewById(rootView, id);
      if (textView387 == null) {
        break missingId;
      }

      id = R.id.textView3871;
      TextView textView3871 = ViewBindings.findChildViewById(rootView, id);
      if (textView3871 == null) {
        break missingId;
      }

      id = R.id.textView3879;
      TextView textView3879 = ViewBindings.findChildViewById(rootView, id);
      if (textView3879 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.threeMonthPlan;
      LinearLayout threeMonthPlan = ViewBindings.findChildViewById(rootView, id);
      if (threeMonthPlan == null) {
        break missingId;
      }

      id = R.id.threeMonthPrice;
      TextView threeMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (threeMonthPrice == null) {
        break missingId;
      }

      id = R.id.tvWeeklyPrice;
      TextView tvWeeklyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyPrice == null) {
        break missingId;
      }

      // This is the last check; reaching the return below means all forty lookups found their
      // views.
      id = R.id.weeklyPlan;
      LinearLayout weeklyPlan = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPlan == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. Many parameters
      // share a type, so swapping two of them, say monthlyPrice and threeMonthPrice, would still
      // compile but wire each field to the other's view.
      return new FragmentPremiumBinding((ConstraintLayout) rootView, constraintLayout10,
          constraintLayout11, constraintLayout12, constraintLayout24, constraintLayout9,
          constraintLayout91, getPremiumBtn, icCross, imageView16, imageView17, imageView177,
          imageView1771, imageView1779, imageView50, monthlyPlan, monthlyPrice, plansCards,
          privacyPloicyTxt, subscriptionmonthly, subscriptionthreeMonth, subscriptionweekly,
          tctbtnprice, termServiceTxt, termsWebView, textView23, textView29, textView30,
          textView33, textView337, textView3371, textView3379, textView34, textView387, textView3871,
          textView3879, textView46, threeMonthPlan, threeMonthPrice, tvWeeklyPrice, weeklyPlan);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message says which layout entry is missing instead of
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever holds a binding with an absent view.
    // Both inflate overloads pass this exception straight through.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
