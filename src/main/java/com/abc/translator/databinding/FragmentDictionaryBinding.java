package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.abc.translator.R;
import com.abc.translator.ads.nativeAd.NativeAdView;

/**
 * Holds the views of R.layout.fragment_dictionary. lytDic is the binding of the included
 * content_dictionary_activty layout.
 */
public final class FragmentDictionaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the layout included under lytDic; its views are reached through it.
   */
  @NonNull
  public final ContentDictionaryActivtyBinding lytDic;

  @NonNull
  public final NativeAdView nativeAdContainer;

  @NonNull
  public final FragmentContainerView navigationContent;

  @NonNull
  public final ProgressBar searchingProgress;

  /**
   * Private; bind is the only caller and passes views it has already found.
   */
  private FragmentDictionaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentDictionaryActivtyBinding lytDic, @NonNull NativeAdView nativeAdContainer,
      @NonNull FragmentContainerView navigationContent, @NonNull ProgressBar searchingProgress) {
    this.rootView = rootView;
    this.lytDic = lytDic;
    this.nativeAdContainer = nativeAdContainer;
    this.navigationContent = navigationContent;
    this.searchingProgress = searchingProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets this layout's root; the parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_dictionary, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDictionaryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.lytDic;
      View lytDic = ViewBindings.findChildViewById(rootView, id);
      if (lytDic == null) {
        break missingId;
      }
      // The included layout is bound at once; an exception from its bind propagates
      // before the remaining ids are checked.
      ContentDictionaryActivtyBinding binding_lytDic = ContentDictionaryActivtyBinding.bind(lytDic);

      id = R.id.nativeAdContainer;
      NativeAdView nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.navigationContent;
      FragmentContainerView navigationContent = ViewBindings.findChildViewById(rootView, id);
      if (navigationContent == null) {
        break missingId;
      }

      id = R.id.searchingProgress;
      ProgressBar searchingProgress = ViewBindings.findChildViewById(rootView, id);
      if (searchingProgress == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentDictionaryBinding((ConstraintLayout) rootView, binding_lytDic,
          nativeAdContainer, navigationContent, searchingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
