/*
 * Binds the exit_dialog layout, a ConstraintLayout with two buttons, two texts, an ad area and a
 * nested included layout. inflate builds the tree and bind resolves each child by ID in a fixed
 * order. For adContent it wraps the found view in a PremiumLayoutBinding, so callers reach that
 * layout's views through a second binding object. A missing view ends bind with an exception
 * naming the first absent ID.
 */
package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.abc.translator.R;

public final class ExitDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view, so the included layout's own views are reached as
   * adContent's fields and its root through adContent.getRoot().
   */
  @NonNull
  public final PremiumLayoutBinding adContent;

  @NonNull
  public final ConstraintLayout adLyt;

  @NonNull
  public final FrameLayout adProgressBar;

  @NonNull
  public final Button btnCanc;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextView qTxt;

  @NonNull
  public final ConstraintLayout tlyt;

  @NonNull
  public final TextView txt44;

  private ExitDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull PremiumLayoutBinding adContent, @NonNull ConstraintLayout adLyt,
      @NonNull FrameLayout adProgressBar, @NonNull Button btnCanc, @NonNull Button btnSave,
      @NonNull TextView qTxt, @NonNull ConstraintLayout tlyt, @NonNull TextView txt44) {
    this.rootView = rootView;
    this.adContent = adContent;
    this.adLyt = adLyt;
    this.adProgressBar = adProgressBar;
    this.btnCanc = btnCanc;
    this.btnSave = btnSave;
    this.qTxt = qTxt;
    this.tlyt = tlyt;
    this.txt44 = txt44;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the root is returned to bind; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.adContent;
      // Found as a plain View because the nested binding decides its type.
      View adContent = ViewBindings.findChildViewById(rootView, id);
      if (adContent == null) {
        break missingId;
      }
      // Built before the later lookups, so if PremiumLayoutBinding.bind throws, that exception
      // leaves this method before adLyt or anything after it is checked.
      PremiumLayoutBinding binding_adContent = PremiumLayoutBinding.bind(adContent);

      id = R.id.adLyt;
      ConstraintLayout adLyt = ViewBindings.findChildViewById(rootView, id);
      if (adLyt == null) {
        break missingId;
      }

      id = R.id.adProgressBar;
      FrameLayout adProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (adProgressBar == null) {
        break missingId;
      }

      // Typed as Button, so the view under btnCanc must be a Button or a subclass, or the
      // assignment's cast fails.
      id = R.id.btnCanc;
      Button btnCanc = ViewBindings.findChildViewById(rootView, id);
      if (btnCanc == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.qTxt;
      TextView qTxt = ViewBindings.findChildViewById(rootView, id);
      if (qTxt == null) {
        break missingId;
      }

      id = R.id.tlyt;
      ConstraintLayout tlyt = ViewBindings.findChildViewById(rootView, id);
      if (tlyt == null) {
        break missingId;
      }

      id = R.id.txt44;
      TextView txt44 = ViewBindings.findChildViewById(rootView, id);
      if (txt44 == null) {
        break missingId;
      }

      // Reached only after all eight children and the nested binding exist.
      return new ExitDialogBinding((ConstraintLayout) rootView, binding_adContent, adLyt,
          adProgressBar, btnCanc, btnSave, qTxt, tlyt, txt44);
    }
    // Trace: with adLyt found but adProgressBar absent, id is R.id.adProgressBar here and that
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
