/*
 * Holds typed references to one row from R.layout.list_item_past_lesson, rooted in a
 * ConstraintLayout. bind takes the root itself as clSessionBanner, then looks up seven children by
 * id in a fixed order. It builds the holder only when all are found, and otherwise throws a
 * NullPointerException naming the first id that found nothing. Since clSessionBanner and the
 * private root are the same object, changes made through either field affect the same view.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.IrregularImageView;

public final class ListItemPastLessonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same instance getRoot returns, since bind fills it from the root rather than by
   * id.
   */
  @NonNull
  public final ConstraintLayout clSessionBanner;

  @NonNull
  public final IrregularImageView ivTutorProfile;

  @NonNull
  public final CustomFontTextView tvLiveSessionDate;

  @NonNull
  public final CustomFontTextView tvLiveSessionTitle;

  @NonNull
  public final CustomFontTextView tvSubjectName;

  @NonNull
  public final CustomFontTextView tvTutorDegree;

  @NonNull
  public final CustomFontTextView tvTutorName;

  /**
   * Typed only as View, so the lookup accepts any kind of view with this id; the same holds for
   * vDivider.
   */
  @NonNull
  public final View vDisabledCover;

  @NonNull
  public final View vDivider;

  private ListItemPastLessonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSessionBanner, @NonNull IrregularImageView ivTutorProfile,
      @NonNull CustomFontTextView tvLiveSessionDate,
      @NonNull CustomFontTextView tvLiveSessionTitle, @NonNull CustomFontTextView tvSubjectName,
      @NonNull CustomFontTextView tvTutorDegree, @NonNull CustomFontTextView tvTutorName,
      @NonNull View vDisabledCover, @NonNull View vDivider) {
    this.rootView = rootView;
    this.clSessionBanner = clSessionBanner;
    this.ivTutorProfile = ivTutorProfile;
    this.tvLiveSessionDate = tvLiveSessionDate;
    this.tvLiveSessionTitle = tvLiveSessionTitle;
    this.tvSubjectName = tvSubjectName;
    this.tvTutorDegree = tvTutorDegree;
    this.tvTutorName = tvTutorName;
    this.vDisabledCover = vDisabledCover;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPastLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPastLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the row rather than parent, so bind works on the row; parent
    // only lends layout params.
    View root = inflater.inflate(R.layout.list_item_past_lesson, parent, false);
    // A null parent with a true flag throws, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPastLessonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once. It also means clSessionBanner can never be the view reported
      // missing.
      ConstraintLayout clSessionBanner = (ConstraintLayout) rootView;

      id = R.id.iv_tutor_profile;
      IrregularImageView ivTutorProfile = rootView.findViewById(id);
      if (ivTutorProfile == null) {
        break missingId;
      }

      id = R.id.tv_live_session_date;
      CustomFontTextView tvLiveSessionDate = rootView.findViewById(id);
      if (tvLiveSessionDate == null) {
        break missingId;
      }

      id = R.id.tv_live_session_title;
      CustomFontTextView tvLiveSessionTitle = rootView.findViewById(id);
      if (tvLiveSessionTitle == null) {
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

      id = R.id.tv_tutor_name;
      CustomFontTextView tvTutorName = rootView.findViewById(id);
      if (tvTutorName == null) {
        break missingId;
      }

      // If, for example, only v_disabled_cover and v_divider are absent, the search ends here and
      // the message names v_disabled_cover alone.
      id = R.id.v_disabled_cover;
      View vDisabledCover = rootView.findViewById(id);
      if (vDisabledCover == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      return new ListItemPastLessonBinding((ConstraintLayout) rootView, clSessionBanner,
          ivTutorProfile, tvLiveSessionDate, tvLiveSessionTitle, tvSubjectName, tvTutorDegree,
          tvTutorName, vDisabledCover, vDivider);
    }
    // getResourceName gives the failed id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
