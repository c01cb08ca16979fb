/*
 * Wraps the view tree of the rate_dialog layout: a rating bar, a button, a close image, a text
 * view, two containers, and a nested PremiumLayoutBinding for the subtree under R.id.adContent.
 * inflate builds the tree and calls bind. bind resolves adContent first and binds it at once, then
 * finds the remaining six views. A missing view at either level ends bind with a
 * NullPointerException that names that view's ID.
 */
package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.abc.translator.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class RateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A whole binding rather than a view, so its twenty views are reached as adContent.textView24
   * and so on, each already checked by PremiumLayoutBinding.bind.
   */
  @NonNull
  public final PremiumLayoutBinding adContent;

  @NonNull
  public final ConstraintLayout adLyt;

  @NonNull
  public final FrameLayout adProgressBar;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView middleView;

  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final Button savebtn;

  private RateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull PremiumLayoutBinding adContent, @NonNull ConstraintLayout adLyt,
      @NonNull FrameLayout adProgressBar, @NonNull ImageView close, @NonNull TextView middleView,
      @NonNull MaterialRatingBar ratingBar, @NonNull Button savebtn) {
    this.rootView = rootView;
    this.adContent = adContent;
    this.adLyt = adLyt;
    this.adProgressBar = adProgressBar;
    this.close = close;
    this.middleView = middleView;
    this.ratingBar = ratingBar;
    this.savebtn = savebtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the layout root is returned and parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.rate_dialog, parent, false);
    // parent must be non-null when this is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.adContent;
      // Kept as a plain View because it is handed to PremiumLayoutBinding.bind, which casts it to
      // ConstraintLayout.
      View adContent = ViewBindings.findChildViewById(rootView, id);
      if (adContent == null) {
        break missingId;
      }
      // Runs before the later lookups, so a view missing inside adContent throws from here first,
      // even if adLyt or savebtn are also absent.
      PremiumLayoutBinding binding_adContent = PremiumLayoutBinding.bind(adContent);

      // From here, a failed lookup leaves id at that view's ID and breaks out to the error path
      // below.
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

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.middleView;
      TextView middleView = ViewBindings.findChildViewById(rootView, id);
      if (middleView == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      MaterialRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.savebtn;
      Button savebtn = ViewBindings.findChildViewById(rootView, id);
      if (savebtn == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; the nested binding is stored in place of the
      // raw adContent view.
      return new RateDialogBinding((ConstraintLayout) rootView, binding_adContent, adLyt,
          adProgressBar, close, middleView, ratingBar, savebtn);
    }
    // Names only the first outer view that was absent; errors from inside adContent are raised by
    // the nested bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
