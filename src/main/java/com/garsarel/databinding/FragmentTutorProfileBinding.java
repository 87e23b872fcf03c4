/*
 * Builds a typed holder of fourteen child views from the fragment_tutor_profile layout, whose root
 * must be a NestedScrollView. Either inflate overload creates the hierarchy and hands its root to
 * bind, which looks up each child by id in a fixed order and passes them all to the private
 * constructor in one call. Because only bind calls that constructor, and only after every lookup
 * succeeded, a holder is created only with every reference filled, and its final fields never
 * change afterwards. A child missing from the hierarchy stops binding with a NullPointerException
 * that names its id.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sdsmdg.harjot.vectormaster.VectorMasterView;
import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class FragmentTutorProfileBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached through getRoot, which narrows the
   * ViewBinding return type to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView cbvClassBigBanner;

  @NonNull
  public final CustomBackgroundView clClassDetail;

  @NonNull
  public final ConstraintLayout clDetailBanner;

  /**
   * This type comes from the vectormaster library rather than the platform, so the layout must use
   * that class for this id or the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final VectorMasterView ivGradeGroupIcon;

  @NonNull
  public final ImageView ivSubjectIcon;

  @NonNull
  public final ImageView ivTutorBig;

  @NonNull
  public final RecyclerView rvOtherModules;

  @NonNull
  public final CustomFontTextView tvGradeGroupName;

  @NonNull
  public final CustomFontTextView tvNoOtherClasses;

  @NonNull
  public final CustomFontTextView tvOtherClasses;

  @NonNull
  public final CustomFontTextView tvSubjectName;

  @NonNull
  public final CustomFontTextView tvTutorDegree;

  @NonNull
  public final CustomFontTextView tvTutorExpertise;

  @NonNull
  public final CustomFontTextView tvTutorName;

  /**
   * Reached only from bind after all fourteen lookups returned non-null views, so no argument
   * arrives here as null.
   */
  private FragmentTutorProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView cbvClassBigBanner, @NonNull CustomBackgroundView clClassDetail,
      @NonNull ConstraintLayout clDetailBanner, @NonNull VectorMasterView ivGradeGroupIcon,
      @NonNull ImageView ivSubjectIcon, @NonNull ImageView ivTutorBig,
      @NonNull RecyclerView rvOtherModules, @NonNull CustomFontTextView tvGradeGroupName,
      @NonNull CustomFontTextView tvNoOtherClasses, @NonNull CustomFontTextView tvOtherClasses,
      @NonNull CustomFontTextView tvSubjectName, @NonNull CustomFontTextView tvTutorDegree,
      @NonNull CustomFontTextView tvTutorExpertise, @NonNull CustomFontTextView tvTutorName) {
    this.rootView = rootView;
    this.cbvClassBigBanner = cbvClassBigBanner;
    this.clClassDetail = clClassDetail;
    this.clDetailBanner = clDetailBanner;
    this.ivGradeGroupIcon = ivGradeGroupIcon;
    this.ivSubjectIcon = ivSubjectIcon;
    this.ivTutorBig = ivTutorBig;
    this.rvOtherModules = rvOtherModules;
    this.tvGradeGroupName = tvGradeGroupName;
    this.tvNoOtherClasses = tvNoOtherClasses;
    this.tvOtherClasses = tvOtherClasses;
    this.tvSubjectName = tvSubjectName;
    this.tvTutorDegree = tvTutorDegree;
    this.tvTutorExpertise = tvTutorExpertise;
    this.tvTutorName = tvTutorName;
  }

  /**
   * Returns the same root instance on every call; nothing here inflates again.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is not attached anywhere and gets no layout params from a container.
   */
  @NonNull
  public static FragmentTutorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs; parent is still used to build the root's layout params, and attaching is done by hand
    // just below.
    View root = inflater.inflate(R.layout.fragment_tutor_profile, parent, false);
    // Whenever attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in this order, so when several views are missing the error names the first one
    // checked, for example cbv_class_big_banner ahead of tv_tutor_name.
    missingId: {
      id = R.id.cbv_class_big_banner;
      ImageView cbvClassBigBanner = rootView.findViewById(id);
      if (cbvClassBigBanner == null) {
        break missingId;
      }

      id = R.id.cl_class_detail;
      CustomBackgroundView clClassDetail = rootView.findViewById(id);
      if (clClassDetail == null) {
        break missingId;
      }

      id = R.id.cl_detail_banner;
      ConstraintLayout clDetailBanner = rootView.findViewById(id);
      if (clDetailBanner == null) {
        break missingId;
      }

      id = R.id.iv_grade_group_icon;
      VectorMasterView ivGradeGroupIcon = rootView.findViewById(id);
      if (ivGradeGroupIcon == null) {
        break missingId;
      }

      id = R.id.iv_subject_icon;
      ImageView ivSubjectIcon = rootView.findViewById(id);
      if (ivSubjectIcon == null) {
        break missingId;
      }

      id = R.id.iv_tutor_big;
      ImageView ivTutorBig = rootView.findViewById(id);
      if (ivTutorBig == null) {
        break missingId;
      }

      id = R.id.rv_other_modules;
      RecyclerView rvOtherModules = rootView.findViewById(id);
      if (rvOtherModules == null) {
        break missingId;
      }

      id = R.id.tv_grade_group_name;
      CustomFontTextView tvGradeGroupName = rootView.findViewById(id);
      if (tvGradeGroupName == null) {
        break missingId;
      }

      id = R.id.tv_no_other_classes;
      CustomFontTextView tvNoOtherClasses = rootView.findViewById(id);
      if (tvNoOtherClasses == null) {
        break missingId;
      }

      id = R.id.tv_other_classes;
      CustomFontTextView tvOtherClasses = rootView.findViewById(id);
      if (tvOtherClasses == null) {
        break missingId;
      }

      id = R.id.tv_subject_name;
      CustomFontTextView tvSubjectName = rootView.findViewById(id);
      if (tvSubjectName == null) {
        break missingId;
      }

      id = R.id.tv_tutor_degree;
      CustomFontTextView tvTutorDegree = rootView.findViewById(id);
      if (tvTutorDegree == null) {
        break missingId;
      }

      id = R.id.tv_tutor_expertise;
      CustomFontTextView tvTutorExpertise = rootView.findViewById(id);
      if (tvTutorExpertise == null) {
        break missingId;
      }

      id = R.id.tv_tutor_name;
      CustomFontTextView tvTutorName = rootView.findViewById(id);
      if (tvTutorName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; any other root type throws
      // ClassCastException here even after every child was found.
      return new FragmentTutorProfileBinding((NestedScrollView) rootView, cbvClassBigBanner,
          clClassDetail, clDetailBanner, ivGradeGroupIcon, ivSubjectIcon, ivTutorBig,
          rvOtherModules, tvGradeGroupName, tvNoOtherClasses, tvOtherClasses, tvSubjectName,
          tvTutorDegree, tvTutorExpertise, tvTutorName);
    }
    // Reached only through a break, so id still holds the id of the view that was not found;
    // getResourceName turns it into a readable package:type/entry name and throws itself if the id
    // has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
