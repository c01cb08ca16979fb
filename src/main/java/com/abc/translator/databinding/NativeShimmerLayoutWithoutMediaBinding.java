/*
 * Binds the native_shimmer_layout_without_media layout. Its views match the splash variant, except
 * that this layout has no MediaView: a headline and other TextViews, an icon ImageView, an
 * AppCompatButton and an inner content ConstraintLayout. Both inflate overloads finish in bind.
 * bind resolves all seven children by ID before the private constructor runs, so each binding
 * holds non-null final references, and a missing child ends bind with a NullPointerException
 * naming its resource.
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

public final class NativeShimmerLayoutWithoutMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adHeadlineTxt;

  @NonNull
  public final ImageView adiconTxt;

  @NonNull
  public final AppCompatButton btnClickAction;

  /**
   * An inner ConstraintLayout under the content ID, distinct from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView txt1445;

  @NonNull
  public final TextView txtSponsered;

  @NonNull
  public final TextView txtbody;

  private NativeShimmerLayoutWithoutMediaBinding(@NonNull ConstraintLayout rootView,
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
  public static NativeShimmerLayoutWithoutMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so no parent-derived layout params are applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeShimmerLayoutWithoutMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never forwarded to the inflater; when it is true, the view is added to
    // parent below, which must then be non-null.
    View root = inflater.inflate(R.layout.native_shimmer_layout_without_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeShimmerLayoutWithoutMediaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id first; a null result breaks to the code after the block,
    // which turns that ID into a resource name.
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
      // The button is fetched as an AppCompatButton; the view under this ID must have that type.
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

      // All seven children were found; the cast still requires the root view to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new NativeShimmerLayoutWithoutMediaBinding((ConstraintLayout) rootView, adHeadlineTxt,
          adiconTxt, btnClickAction, content, txt1445, txtSponsered, txtbody);
    }
    // For example, if txtbody is the only child absent, every earlier lookup passes, id ends at
    // R.id.txtbody, and the message ends in id/txtbody.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
