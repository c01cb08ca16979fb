/*
 * Gives typed access to the fragment_camera layout: its root ConstraintLayout and four required
 * child views. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * child once and then calls the private constructor. If any child is absent, it throws before a
 * binding object exists. All fields are final, so a binding stays tied to the single view tree it
 * was built from.
 */
package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.abc.translator.R;

public final class FragmentCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cameraCaptureButton;

  @NonNull
  public final ConstraintLayout lytp;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final PreviewView viewFinder;

  private FragmentCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cameraCaptureButton, @NonNull ConstraintLayout lytp,
      @NonNull ProgressBar progressBar2, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.cameraCaptureButton = cameraCaptureButton;
    this.lytp = lytp;
    this.progressBar2 = progressBar2;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the inflated tree is returned detached and no parent
    // decides its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can make layout parameters that
    // suit it, while attaching is left to the explicit addView below. If attachToParent is true,
    // the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.camera_capture_button;
      Button cameraCaptureButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraCaptureButton == null) {
        break missingId;
      }

      id = R.id.lytp;
      ConstraintLayout lytp = ViewBindings.findChildViewById(rootView, id);
      if (lytp == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a ConstraintLayout; any other root type ends in
      // a ClassCastException here.
      return new FragmentCameraBinding((ConstraintLayout) rootView, cameraCaptureButton, lytp,
          progressBar2, viewFinder);
    }
    // Example: the button and lytp are found but progressBar2 is not. Then id still equals
    // R.id.progressBar2, viewFinder is never looked up, and the message ends with that id's full
    // package:id/progressBar2 resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
