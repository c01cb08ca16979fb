/*
 * Binds the explore_app_dialog layout, a ConstraintLayout with a close image, an icon and three
 * text views. inflate builds the tree from the layout resource and passes it to bind. bind looks
 * up the five children by ID and builds the binding, stopping at the first missing one with an
 * exception that names it.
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

public final class ExploreAppDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCross;

  /**
   * Typed as TextView, so any TextView subclass, including a Button, satisfies this lookup; the
   * caller sees it only as a TextView.
   */
  @NonNull
  public final TextView btnExploreApp;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvExploreApp;

  @NonNull
  public final TextView tvFacingIssues;

  private ExploreAppDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCross,
      @NonNull TextView btnExploreApp, @NonNull ImageView ivIcon, @NonNull TextView tvExploreApp,
      @NonNull TextView tvFacingIssues) {
    this.rootView = rootView;
    this.btnCross = btnCross;
    this.btnExploreApp = btnExploreApp;
    this.ivIcon = ivIcon;
    this.tvExploreApp = tvExploreApp;
    this.tvFacingIssues = tvFacingIssues;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching happens in addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.explore_app_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreAppDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported below.
    int id;
    // Trace: if ivIcon is absent, btnCross and btnExploreApp are found, id ends at R.id.ivIcon,
    // the break skips the constructor, and that entry is named.
    missingId: {
      id = R.id.btnCross;
      ImageView btnCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCross == null) {
        break missingId;
      }

      id = R.id.btnExploreApp;
      TextView btnExploreApp = ViewBindings.findChildViewById(rootView, id);
      if (btnExploreApp == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvExploreApp;
      TextView tvExploreApp = ViewBindings.findChildViewById(rootView, id);
      if (tvExploreApp == null) {
        break missingId;
      }

      // The last lookup; only after it succeeds is the root cast and the binding created.
      id = R.id.tvFacingIssues;
      TextView tvFacingIssues = ViewBindings.findChildViewById(rootView, id);
      if (tvFacingIssues == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException when the layout's top element is of
      // another type.
      return new ExploreAppDialogBinding((ConstraintLayout) rootView, btnCross, btnExploreApp,
          ivIcon, tvExploreApp, tvFacingIssues);
    }
    // getResourceName turns the stored ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
