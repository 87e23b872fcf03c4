/*
 * Binds view_custom_toolbar_profile to its ConstraintLayout root and five required child views.
 * Both inflate overloads create the layout and pass it to bind. bind finds each child by id and
 * builds the instance only if every one exists. Otherwise it throws a NullPointerException naming
 * the first id whose lookup returned null.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;

/**
 * Instances exist only through bind, so each public field below is non-null once construction
 * succeeds.
 */
public final class ViewCustomToolbarProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final AppCompatImageButton ibBackButton;

  @NonNull
  public final AppCompatImageButton ibMenuItem;

  @NonNull
  public final ImageView ivProfilePic;

  @NonNull
  public final CustomFontTextView tvHeading;

  /**
   * Only bind calls this, after confirming that each argument is non-null.
   */
  private ViewCustomToolbarProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProfile, @NonNull AppCompatImageButton ibBackButton,
      @NonNull AppCompatImageButton ibMenuItem, @NonNull ImageView ivProfilePic,
      @NonNull CustomFontTextView tvHeading) {
    this.rootView = rootView;
    this.clProfile = clProfile;
    this.ibBackButton = ibBackButton;
    this.ibMenuItem = ibMenuItem;
    this.ivProfilePic = ivProfilePic;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is neither attached nor given parent layout
   * params.
   */
  @NonNull
  public static ViewCustomToolbarProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, only supplies layout params during inflation. Attaching is done
   * separately with addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ViewCustomToolbarProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_custom_toolbar_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomToolbarProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its id still in "id".
    int id;
    missingId: {
      // cl_profile is checked first, so a layout missing both cl_profile and tv_heading reports
      // cl_profile.
      id = R.id.cl_profile;
      ConstraintLayout clProfile = ViewBindings.findChildViewById(rootView, id);
      if (clProfile == null) {
        break missingId;
      }

      id = R.id.ib_back_button;
      AppCompatImageButton ibBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ibBackButton == null) {
        break missingId;
      }

      id = R.id.ib_menu_item;
      AppCompatImageButton ibMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (ibMenuItem == null) {
        break missingId;
      }

      id = R.id.iv_profile_pic;
      ImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      CustomFontTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException even when all five children are present.
      return new ViewCustomToolbarProfileBinding((ConstraintLayout) rootView, clProfile,
          ibBackButton, ibMenuItem, ivProfilePic, tvHeading);
    }
    // At this point id holds the first id whose lookup returned null, and its resource name
    // becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
