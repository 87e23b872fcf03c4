/*
 * Binds the activity_splash layout to typed fields: two ConstraintLayouts, a frame wrapper,
 * several images, a custom background and a text view. inflate creates the tree and passes its
 * root to bind. bind searches for eleven descendants by ID, takes the root itself as clRoot, and
 * hands everything to the private constructor. Lookups run in a fixed order and stop at the first
 * absent view, which is reported by resource name in a NullPointerException. No binding is built
 * unless every field is non-null.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.EndCropImageView;
import com.garsarel.controllers.customViews.SplashCustomBackground;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Same object as clRoot; returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFormContainer;

  /**
   * Refers to the root layout itself, not a child of it.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flTextLogoWrapper;

  @NonNull
  public final ImageView ivBottle;

  @NonNull
  public final ImageView ivDna;

  @NonNull
  public final ImageView ivLogoIcon;

  @NonNull
  public final EndCropImageView ivLogoText;

  @NonNull
  public final ImageView ivPlusMinus;

  @NonNull
  public final ImageView ivRandom;

  @NonNull
  public final ImageView ivSaturn;

  @NonNull
  public final SplashCustomBackground splashCustomBG;

  @NonNull
  public final CustomFontTextView tvLoveLearning;

  /**
   * Thirteen arguments in a fixed order matching the fields. bind supplies them by position, so
   * reordering the parameters means reordering that call too.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFormContainer, @NonNull ConstraintLayout clRoot,
      @NonNull FrameLayout flTextLogoWrapper, @NonNull ImageView ivBottle, @NonNull ImageView ivDna,
      @NonNull ImageView ivLogoIcon, @NonNull EndCropImageView ivLogoText,
      @NonNull ImageView ivPlusMinus, @NonNull ImageView ivRandom, @NonNull ImageView ivSaturn,
      @NonNull SplashCustomBackground splashCustomBG, @NonNull CustomFontTextView tvLoveLearning) {
    this.rootView = rootView;
    this.clFormContainer = clFormContainer;
    this.clRoot = clRoot;
    this.flTextLogoWrapper = flTextLogoWrapper;
    this.ivBottle = ivBottle;
    this.ivDna = ivDna;
    this.ivLogoIcon = ivLogoIcon;
    this.ivLogoText = ivLogoText;
    this.ivPlusMinus = ivPlusMinus;
    this.ivRandom = ivRandom;
    this.ivSaturn = ivSaturn;
    this.splashCustomBG = splashCustomBG;
    this.tvLoveLearning = tvLoveLearning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. The manual addView below means the new root is
    // returned, and a non-null parent is needed when attaching.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out here with id naming that view.
    missingId: {
      id = R.id.cl_form_container;
      ConstraintLayout clFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (clFormContainer == null) {
        break missingId;
      }

      // The root is clRoot itself and needs no lookup, so this sits between two searches without
      // touching id. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.fl_text_logo_wrapper;
      FrameLayout flTextLogoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (flTextLogoWrapper == null) {
        break missingId;
      }

      id = R.id.iv_bottle;
      ImageView ivBottle = ViewBindings.findChildViewById(rootView, id);
      if (ivBottle == null) {
        break missingId;
      }

      id = R.id.iv_dna;
      ImageView ivDna = ViewBindings.findChildViewById(rootView, id);
      if (ivDna == null) {
        break missingId;
      }

      id = R.id.iv_logo_icon;
      ImageView ivLogoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoIcon == null) {
        break missingId;
      }

      id = R.id.iv_logo_text;
      // The result is cast to EndCropImageView on assignment. A view of another class at this ID
      // therefore fails with ClassCastException rather than the missing-view error.
      EndCropImageView ivLogoText = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoText == null) {
        break missingId;
      }

      id = R.id.iv_plus_minus;
      ImageView ivPlusMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlusMinus == null) {
        break missingId;
      }

      id = R.id.iv_random;
      ImageView ivRandom = ViewBindings.findChildViewById(rootView, id);
      if (ivRandom == null) {
        break missingId;
      }

      id = R.id.iv_saturn;
      ImageView ivSaturn = ViewBindings.findChildViewById(rootView, id);
      if (ivSaturn == null) {
        break missingId;
      }

      id = R.id.splashCustomBG;
      SplashCustomBackground splashCustomBG = ViewBindings.findChildViewById(rootView, id);
      if (splashCustomBG == null) {
        break missingId;
      }

      id = R.id.tv_love_learning;
      CustomFontTextView tvLoveLearning = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveLearning == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root object is passed both as rootView
      // and as clRoot.
      return new ActivitySplashBinding((ConstraintLayout) rootView, clFormContainer, clRoot,
          flTextLogoWrapper, ivBottle, ivDna, ivLogoIcon, ivLogoText, ivPlusMinus, ivRandom,
          ivSaturn, splashCustomBG, tvLoveLearning);
    }
    // id still holds the ID that was being searched when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
