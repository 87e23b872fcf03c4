/*
 * Binds the views of the activity_registration layout to typed fields. inflate builds the tree and
 * passes its root to bind. bind takes the root itself as cbvRoot, looks up six descendants by ID,
 * then hands them all to the private constructor. A missing descendant stops bind with a
 * NullPointerException naming the first absent ID, so a binding object exists only when every
 * field is filled.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.GlobalProgressBar;
import com.garsarel.controllers.customViews.ProgressLinear;

public final class ActivityRegistrationBinding implements ViewBinding {
  /**
   * Same object as cbvRoot; getRoot returns it typed as CustomBackgroundView.
   */
  @NonNull
  private final CustomBackgroundView rootView;

  @NonNull
  public final CustomBackgroundView cbvRoot;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final GlobalProgressBar gpbProgressBar;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressLinear plProgress;

  @NonNull
  public final ScrollView svRegistration;

  @NonNull
  public final CustomFontTextView tvTitle;

  private ActivityRegistrationBinding(@NonNull CustomBackgroundView rootView,
      @NonNull CustomBackgroundView cbvRoot, @NonNull FrameLayout fragmentContainer,
      @NonNull GlobalProgressBar gpbProgressBar, @NonNull ImageView ivLogo,
      @NonNull ProgressLinear plProgress, @NonNull ScrollView svRegistration,
      @NonNull CustomFontTextView tvTitle) {
    this.rootView = rootView;
    this.cbvRoot = cbvRoot;
    this.fragmentContainer = fragmentContainer;
    this.gpbProgressBar = gpbProgressBar;
    this.ivLogo = ivLogo;
    this.plProgress = plProgress;
    this.svRegistration = svRegistration;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CustomBackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done separately below so that
    // the returned view is the new root, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup leaves id naming that view and jumps past the return to the error below.
    missingId: {
      // The root view itself is this field's target, so it is cast rather than searched for. If
      // the root has another type, the cast fails with ClassCastException, not the missing-view
      // error.
      CustomBackgroundView cbvRoot = (CustomBackgroundView) rootView;

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.gpb_progress_bar;
      GlobalProgressBar gpbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (gpbProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.pl_progress;
      ProgressLinear plProgress = ViewBindings.findChildViewById(rootView, id);
      if (plProgress == null) {
        break missingId;
      }

      id = R.id.sv_registration;
      ScrollView svRegistration = ViewBindings.findChildViewById(rootView, id);
      if (svRegistration == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both rootView and cbvRoot receive the same object.
      return new ActivityRegistrationBinding((CustomBackgroundView) rootView, cbvRoot,
          fragmentContainer, gpbProgressBar, ivLogo, plProgress, svRegistration, tvTitle);
    }
    // Builds the message from the full resource name of the last ID tried, which is the one that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
