/*
 * Binds the onboarding screen so its views can be reached through typed fields: a
 * constraint-layout root with next and skip buttons, a dots indicator and a ViewPager2. `inflate`
 * builds the layout and passes it to `bind`. `bind` finds the four children by ID in order and
 * builds the holder only when all of them exist, otherwise it throws naming the first absent one.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontButton;
import com.garsarel.controllers.customViews.DotsIndicator;

/**
 * ViewBinding for {@link com.garsarel.R.layout#activity_on_boarding}.
 */
public final class ActivityOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontButton btNext;

  @NonNull
  public final CustomFontButton btSkip;

  @NonNull
  public final DotsIndicator diOnBoarding;

  @NonNull
  public final ViewPager2 vpOnBoarding;

  /**
   * Private, so a binding exists only after `bind` has found all four views; no field is ever
   * null.
   */
  private ActivityOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontButton btNext, @NonNull CustomFontButton btSkip,
      @NonNull DotsIndicator diOnBoarding, @NonNull ViewPager2 vpOnBoarding) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.btSkip = btSkip;
    this.diOnBoarding = diOnBoarding;
    this.vpOnBoarding = vpOnBoarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to place `getRoot()`.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout parameters apply; attaching, if asked for,
    // is done right after and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with `id` still set, so the code after it knows
    // which child was absent.
    missingId: {
      id = R.id.bt_next;
      CustomFontButton btNext = (CustomFontButton) ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.bt_skip;
      CustomFontButton btSkip = (CustomFontButton) ViewBindings.findChildViewById(rootView, id);
      if (btSkip == null) {
        break missingId;
      }

      // The indicator and the pager are looked up separately; nothing here connects them, so
      // keeping the dots in step with the pages is left to callers.
      id = R.id.di_on_boarding;
      DotsIndicator diOnBoarding = (DotsIndicator) ViewBindings.findChildViewById(rootView, id);
      if (diOnBoarding == null) {
        break missingId;
      }

      id = R.id.vp_on_boarding;
      ViewPager2 vpOnBoarding = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vpOnBoarding == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of another type throws ClassCastException even
      // after every child was found.
      return new ActivityOnBoardingBinding((ConstraintLayout) rootView, btNext, btSkip,
          diOnBoarding, vpOnBoarding);
    }
    // Builds the resource name of the missing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
