/*
 * Binds the on-boarding layout, rooted in a CustomBackgroundView, to typed references. inflate
 * builds it from R.layout.fragment_on_boarding and calls bind. bind takes the root as clParent and
 * finds an image and two text views by id. The first absent id stops binding with a
 * NullPointerException naming it.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class FragmentOnBoardingBinding implements ViewBinding {
  @NonNull
  private final CustomBackgroundView rootView;

  /**
   * Same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final CustomBackgroundView clParent;

  @NonNull
  public final ImageView ivMainImage;

  @NonNull
  public final CustomFontTextView tvMainText;

  @NonNull
  public final CustomFontTextView tvSubText;

  private FragmentOnBoardingBinding(@NonNull CustomBackgroundView rootView,
      @NonNull CustomBackgroundView clParent, @NonNull ImageView ivMainImage,
      @NonNull CustomFontTextView tvMainText, @NonNull CustomFontTextView tvSubText) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivMainImage = ivMainImage;
    this.tvMainText = tvMainText;
    this.tvSubText = tvSubText;
  }

  @Override
  @NonNull
  public CustomBackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root is returned; attachToParent true needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.fragment_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast comes before any id is assigned, which compiles because every break below
      // follows an assignment to id; a root that is not a CustomBackgroundView throws
      // ClassCastException here.
      CustomBackgroundView clParent = (CustomBackgroundView) rootView;

      id = R.id.iv_main_image;
      ImageView ivMainImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMainImage == null) {
        break missingId;
      }

      id = R.id.tv_main_text;
      CustomFontTextView tvMainText = ViewBindings.findChildViewById(rootView, id);
      if (tvMainText == null) {
        break missingId;
      }

      id = R.id.tv_sub_text;
      CustomFontTextView tvSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubText == null) {
        break missingId;
      }

      return new FragmentOnBoardingBinding((CustomBackgroundView) rootView, clParent, ivMainImage,
          tvMainText, tvSubText);
    }
    // id here is the first lookup that returned null, e.g. R.id.tv_sub_text when the image and
    // main text were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
