/*
 * Gives typed, non-null access to the views of the fragment_detail layout, whose root is a
 * NestedScrollView. Either inflate overload inflates the layout and passes the root to bind, which
 * resolves each required child by ID in a fixed order and hands them to the private constructor. A
 * missing child stops the lookups and raises a NullPointerException naming its ID. Otherwise the
 * immutable binding exposes the views through public final fields and getRoot, and the root view
 * also serves as the nsvModuleDetail field.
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
import androidx.viewbinding.ViewBinding;

import com.sdsmdg.harjot.vectormaster.VectorMasterView;
import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.CustomLiveClassDetailView;

/**
 * Created only through bind, because the constructor is private; each field is assigned once and
 * never changes.
 */
public final class FragmentDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind stores this same object in nsvModuleDetail as well.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView cbvClassBigBanner;

  @NonNull
  public final CustomBackgroundView clClassDetail;

  @NonNull
  public final ConstraintLayout clDetailBanner;

  @NonNull
  public final CustomLiveClassDetailView cldvClassRegistered;

  @NonNull
  public final CustomLiveClassDetailView cldvModuleScheduleDetails;

  @NonNull
  public final CustomLiveClassDetailView cldvTutor;

  /**
   * Typed as VectorMasterView from the vectormaster library, so the iv_grade_group_icon view in
   * the layout must be of that class or its lookup in bind throws ClassCastException.
   */
  @NonNull
  public final VectorMasterView ivGradeGroupIcon;

  @NonNull
  public final ImageView ivSubjectIcon;

  @NonNull
  public final ImageView ivTutorBig;

  /**
   * Not found by ID: bind casts the root to NestedScrollView, so this is the object getRoot
   * returns.
   */
  @NonNull
  public final NestedScrollView nsvModuleDetail;

  @NonNull
  public final CustomFontTextView tvClassDescription;

  @NonNull
  public final CustomFontTextView tvCourseRecommended;

  @NonNull
  public final CustomFontTextView tvGradeGroupName;

  @NonNull
  public final CustomFontTextView tvModuleDescription;

  @NonNull
  public final CustomFontTextView tvSubjectName;

  @NonNull
  public final CustomFontTextView tvTutorDegree;

  @NonNull
  public final CustomFontTextView tvTutorExpertise;

  @NonNull
  public final CustomFontTextView tvTutorMasteredOn;

  @NonNull
  public final CustomFontTextView tvTutorName;

  /**
   * Assigns the fields in parameter order without validation, so their non-null values depend on
   * bind.
   */
  private FragmentDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView cbvClassBigBanner, @NonNull CustomBackgroundView clClassDetail,
      @NonNull ConstraintLayout clDetailBanner,
      @NonNull CustomLiveClassDetailView cldvClassRegistered,
      @NonNull CustomLiveClassDetailView cldvModuleScheduleDetails,
      @NonNull CustomLiveClassDetailView cldvTutor, @NonNull VectorMasterView ivGradeGroupIcon,
      @NonNull ImageView ivSubjectIcon, @NonNull ImageView ivTutorBig,
      @NonNull NestedScrollView nsvModuleDetail, @NonNull CustomFontTextView tvClassDescription,
      @NonNull CustomFontTextView tvCourseRecommended, @NonNull CustomFontTextView tvGradeGroupName,
      @NonNull CustomFontTextView tvModuleDescription, @NonNull CustomFontTextView tvSubjectName,
      @NonNull CustomFontTextView tvTutorDegree, @NonNull CustomFontTextView tvTutorExpertise,
      @NonNull CustomFontTextView tvTutorMasteredOn, @NonNull CustomFontTextView tvTutorName) {
    this.rootView = rootView;
    this.cbvClassBigBanner = cbvClassBigBanner;
    this.clClassDetail = clClassDetail;
    this.clDetailBanner = clDetailBanner;
    this.cldvClassRegistered = cldvClassRegistered;
    this.cldvModuleScheduleDetails = cldvModuleScheduleDetails;
    this.cldvTutor = cldvTutor;
    this.ivGradeGroupIcon = ivGradeGroupIcon;
    this.ivSubjectIcon = ivSubjectIcon;
    this.ivTutorBig = ivTutorBig;
    this.nsvModuleDetail = nsvModuleDetail;
    this.tvClassDescription = tvClassDescription;
    this.tvCourseRecommended = tvCourseRecommended;
    this.tvGradeGroupName = tvGradeGroupName;
    this.tvModuleDescription = tvModuleDescription;
    this.tvSubjectName = tvSubjectName;
    this.tvTutorDegree = tvTutorDegree;
    this.tvTutorExpertise = tvTutorExpertise;
    this.tvTutorMasteredOn = tvTutorMasteredOn;
    this.tvTutorName = tvTutorName;
  }

  /**
   * The return type is narrowed to NestedScrollView, so callers can use scroll methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the root gets no container layout params.
   */
  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only so the root gets layout params from it, and adds the root manually when
   * attachToParent is true. In that case parent must be non-null, and the view is attached before
   * bind can fail.
   */
  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks views up in a fixed order and reports only the first absent one. For example, if
   * cl_detail_banner is missing, cbv_class_big_banner and cl_class_detail are found first, and the
   * exception names R.id.cl_detail_banner. A view with a matching ID but a different class fails
   * with ClassCastException instead.
   */
  @NonNull
  public static FragmentDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // A full success returns from inside this block, so the code after it runs only after a break.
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

      id = R.id.cldv_class_registered;
      CustomLiveClassDetailView cldvClassRegistered = rootView.findViewById(id);
      if (cldvClassRegistered == null) {
        break missingId;
      }

      id = R.id.cldv_module_schedule_details;
      CustomLiveClassDetailView cldvModuleScheduleDetails = rootView.findViewById(id);
      if (cldvModuleScheduleDetails == null) {
        break missingId;
      }

      id = R.id.cldv_tutor;
      CustomLiveClassDetailView cldvTutor = rootView.findViewById(id);
      if (cldvTutor == null) {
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

      // The root is cast between the iv_tutor_big and tv_class_description lookups. A root that is
      // not a NestedScrollView throws ClassCastException here, only after the first nine lookups
      // have passed.
      NestedScrollView nsvModuleDetail = (NestedScrollView) rootView;

      id = R.id.tv_class_description;
      CustomFontTextView tvClassDescription = rootView.findViewById(id);
      if (tvClassDescription == null) {
        break missingId;
      }

      id = R.id.tv_course_recommended;
      CustomFontTextView tvCourseRecommended = rootView.findViewById(id);
      if (tvCourseRecommended == null) {
        break missingId;
      }

      id = R.id.tv_grade_group_name;
      CustomFontTextView tvGradeGroupName = rootView.findViewById(id);
      if (tvGradeGroupName == null) {
        break missingId;
      }

      id = R.id.tv_module_description;
      CustomFontTextView tvModuleDescription = rootView.findViewById(id);
      if (tvModuleDescription == null) {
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

      id = R.id.tv_tutor_mastered_on;
      CustomFontTextView tvTutorMasteredOn = rootView.findViewById(id);
      if (tvTutorMasteredOn == null) {
        break missingId;
      }

      id = R.id.tv_tutor_name;
      CustomFontTextView tvTutorName = rootView.findViewById(id);
      if (tvTutorName == null) {
        break missingId;
      }

      // rootView is passed both as the root and as nsvModuleDetail, so both fields hold one
      // object.
      return new FragmentDetailBinding((NestedScrollView) rootView, cbvClassBigBanner,
          clClassDetail, clDetailBanner, cldvClassRegistered, cldvModuleScheduleDetails, cldvTutor,
          ivGradeGroupIcon, ivSubjectIcon, ivTutorBig, nsvModuleDetail, tvClassDescription,
          tvCourseRecommended, tvGradeGroupName, tvModuleDescription, tvSubjectName, tvTutorDegree,
          tvTutorExpertise, tvTutorMasteredOn, tvTutorName);
    }
    // Reached only through a break, so id names the missing view, and getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
