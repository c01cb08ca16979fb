/*
 * Collects the views of the feature onboarding screen into one object with a final field per
 * required child, including the ViewPager2, the four dot images and the Next and Skip controls.
 * Both inflate overloads inflate the layout without attaching it, add it to the parent only on
 * request, and then pass the root to bind. bind looks up twelve ids one after another and calls
 * the private constructor only when every lookup returns a view. Otherwise it throws a
 * NullPointerException naming the first missing id. getRoot returns the root view that bind
 * received.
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
import androidx.viewpager2.widget.ViewPager2;

import com.abc.translator.R;

/**
 * Binding for fragment_feature_onboarding: the feature pager, its page dots, the title and
 * description texts and the Skip and Next controls.
 */
public final class FragmentFeatureOnboardingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A container, not a button: its label is the child textView14.
   */
  @NonNull
  public final ConstraintLayout btnNext;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView ivDot1;

  @NonNull
  public final ImageView ivDot2;

  @NonNull
  public final ImageView ivDot3;

  @NonNull
  public final ImageView ivDot4;

  @NonNull
  public final LinearLayout llDots;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Called only from bind once all twelve lookups have succeeded; it stores references without
   * checking them.
   */
  private FragmentFeatureOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnNext, @NonNull TextView btnSkip,
      @NonNull ConstraintLayout constraint, @NonNull TextView descriptionTextView,
      @NonNull ImageView ivDot1, @NonNull ImageView ivDot2, @NonNull ImageView ivDot3,
      @NonNull ImageView ivDot4, @NonNull LinearLayout llDots, @NonNull TextView textView14,
      @NonNull TextView titleTextView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.constraint = constraint;
    this.descriptionTextView = descriptionTextView;
    this.ivDot1 = ivDot1;
    this.ivDot2 = ivDot2;
    this.ivDot3 = ivDot3;
    this.ivDot4 = ivDot4;
    this.llDots = llDots;
    this.textView14 = textView14;
    this.titleTextView = titleTextView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeatureOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false yields a detached root with no layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeatureOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params. Attaching is done by hand afterwards, so bind
    // always gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_feature_onboarding, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeatureOnboardingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order and stop at the first absent id, which the exception names.
    missingId: {
      // Example: if constraint is absent, the break leaves id at R.id.constraint, so the message
      // names it even though btnNext and btnSkip were found.
      id = R.id.btnNext;
      // The generic result is cast to the declared type on assignment, so an id that matches a
      // view of another class throws ClassCastException here.
      ConstraintLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // The resource id is iv_dot1 while the field is ivDot1, so a search by id name must use the
      // underscored form; the same holds for the other dots and ll_dots.
      id = R.id.iv_dot1;
      ImageView ivDot1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot1 == null) {
        break missingId;
      }

      id = R.id.iv_dot2;
      ImageView ivDot2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot2 == null) {
        break missingId;
      }

      id = R.id.iv_dot3;
      ImageView ivDot3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot3 == null) {
        break missingId;
      }

      id = R.id.iv_dot4;
      ImageView ivDot4 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot4 == null) {
        break missingId;
      }

      // Each id is searched across the whole tree under the root, so this check does not confirm
      // that the dots sit inside llDots.
      id = R.id.ll_dots;
      LinearLayout llDots = ViewBindings.findChildViewById(rootView, id);
      if (llDots == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Being the last lookup, a missing viewPager is reported only after all eleven earlier views
      // were found.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root element of the layout is not a
      // ConstraintLayout.
      return new FragmentFeatureOnboardingBinding((ConstraintLayout) rootView, btnNext, btnSkip,
          constraint, descriptionTextView, ivDot1, ivDot2, ivDot3, ivDot4, llDots, textView14,
          titleTextView, viewPager);
    }
    // Reached only by a break, so id is the failing lookup; getResourceName expands it to the full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned unless all fields are non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
