/*
 * Wraps the admob_new_layout_dash_without_media_failed layout so its seven named child views can
 * be used as typed fields. Both inflate overloads funnel into bind, which finds each child by id
 * in sequence and constructs the binding only when none is absent. A missing view ends the
 * sequence with a NullPointerException whose message carries the id's resource name.
 */
package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.abc.translator.R;

public final class AdmobNewLayoutDashWithoutMediaFailedBinding implements ViewBinding {
  /**
   * Outer view of the layout, exposed through getRoot; the views in the public fields are all
   * found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adHeadlineTxt;

  @NonNull
  public final ImageView adiconTxt;

  @NonNull
  public final AppCompatButton btnClickAction;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView txt1445;

  @NonNull
  public final TextView txtSponsered;

  @NonNull
  public final TextView txtbody;

  private AdmobNewLayoutDashWithoutMediaFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adHeadlineTxt, @NonNull ImageView adiconTxt,
      @NonNull AppCompatButton btnClickAction, @NonNull ConstraintLayout content,
      @NonNull TextView txt1445, @NonNull TextView txtSponsered, @NonNull TextView txtbody) {
    this.rootView = rootView;
    this.adHeadlineTxt = adHeadlineTxt;
    this.adiconTxt = adiconTxt;
    this.btnClickAction = btnClickAction;
    this.content = content;
    this.txt1445 = txt1445;
    this.txtSponsered = txtSponsered;
    this.txtbody = txtbody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmobNewLayoutDashWithoutMediaFailedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached and carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobNewLayoutDashWithoutMediaFailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here; the parent only supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.admob_new_layout_dash_without_media_failed, parent, false);
    // A null parent is accepted only while attachToParent is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmobNewLayoutDashWithoutMediaFailedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labeled block lets each null check leave with a single break, skipping the return and
    // reaching the exception code with id set.
    missingId: {
      id = R.id.adHeadlineTxt;
      TextView adHeadlineTxt = ViewBindings.findChildViewById(rootView, id);
      if (adHeadlineTxt == null) {
        break missingId;
      }

      id = R.id.adiconTxt;
      ImageView adiconTxt = ViewBindings.findChildViewById(rootView, id);
      if (adiconTxt == null) {
        break missingId;
      }

      id = R.id.btnClickAction;
      AppCompatButton btnClickAction = ViewBindings.findChildViewById(rootView, id);
      if (btnClickAction == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.txt1445;
      TextView txt1445 = ViewBindings.findChildViewById(rootView, id);
      if (txt1445 == null) {
        break missingId;
      }

      id = R.id.txtSponsered;
      TextView txtSponsered = ViewBindings.findChildViewById(rootView, id);
      if (txtSponsered == null) {
        break missingId;
      }

      id = R.id.txtbody;
      TextView txtbody = ViewBindings.findChildViewById(rootView, id);
      if (txtbody == null) {
        break missingId;
      }

      // All seven views were found; the cast assumes a ConstraintLayout root and throws
      // ClassCastException otherwise.
      return new AdmobNewLayoutDashWithoutMediaFailedBinding((ConstraintLayout) rootView,
          adHeadlineTxt, adiconTxt, btnClickAction, content, txt1445, txtSponsered, txtbody);
    }
    // For example, a layout lacking txtSponsered, with every earlier view present, gets a message
    // ending in id/txtSponsered.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
