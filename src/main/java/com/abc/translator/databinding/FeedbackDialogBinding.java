/*
 * Gives typed, non-null access to the six views of the feedback_dialog layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each child id in turn and
 * stops at the first one that is absent, throwing an exception that names it; otherwise it stores
 * every view in a final field of a new binding.
 */
package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.abc.translator.R;

public final class FeedbackDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the View return type of ViewBinding to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnclose;

  @NonNull
  public final Button btnsave;

  @NonNull
  public final EditText editFeedbck;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView txt25;

  @NonNull
  public final TextView txt5454;

  /**
   * Private, so bind is the only caller, and it has already rejected null for every argument.
   */
  private FeedbackDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnclose,
      @NonNull Button btnsave, @NonNull EditText editFeedbck, @NonNull TextView headerTitle,
      @NonNull TextView txt25, @NonNull TextView txt5454) {
    this.rootView = rootView;
    this.btnclose = btnclose;
    this.btnsave = btnsave;
    this.editFeedbck = editFeedbck;
    this.headerTitle = headerTitle;
    this.txt25 = txt25;
    this.txt5454 = txt5454;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent; parent can
    // still supply the root's layout params. A null parent combined with a true attachToParent
    // throws at addView.
    View root = inflater.inflate(R.layout.feedback_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnclose;
      // Searches beneath rootView, not rootView itself. The result is cast to ImageView at this
      // assignment, so a view of another class under this id throws ClassCastException.
      ImageView btnclose = ViewBindings.findChildViewById(rootView, id);
      if (btnclose == null) {
        break missingId;
      }

      id = R.id.btnsave;
      Button btnsave = ViewBindings.findChildViewById(rootView, id);
      if (btnsave == null) {
        break missingId;
      }

      id = R.id.editFeedbck;
      EditText editFeedbck = ViewBindings.findChildViewById(rootView, id);
      if (editFeedbck == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.txt25;
      TextView txt25 = ViewBindings.findChildViewById(rootView, id);
      if (txt25 == null) {
        break missingId;
      }

      id = R.id.txt5454;
      TextView txt5454 = ViewBindings.findChildViewById(rootView, id);
      if (txt5454 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new FeedbackDialogBinding((ConstraintLayout) rootView, btnclose, btnsave, editFeedbck,
          headerTitle, txt25, txt5454);
    }
    // Reached only by a break, so id is the first absent view in check order; getResourceName
    // renders it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
