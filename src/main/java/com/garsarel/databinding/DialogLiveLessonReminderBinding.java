/*
 * Connects the dialog_live_lesson_reminder layout to eleven typed fields: a close button, banner
 * and remind-me images, a ShapeableImageView, the remind-me row and six text views. inflate builds
 * the tree from the layout resource and delegates to bind. bind finds each child by id, one after
 * another, and constructs the binding only when all are present. Once built, the binding does not
 * change: every field is final and is set once by the private constructor.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class DialogLiveLessonReminderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivRemindMe;

  /**
   * Typed as the Material ShapeableImageView, so callers can set its shape appearance as well as
   * its image.
   */
  @NonNull
  public final ShapeableImageView ivTutorAvatar;

  @NonNull
  public final LinearLayout llRemindMe;

  @NonNull
  public final CustomFontTextView tvDescription;

  @NonNull
  public final CustomFontTextView tvRemindMe;

  @NonNull
  public final CustomFontTextView tvStartTime;

  @NonNull
  public final CustomFontTextView tvSubjectAndGrade;

  @NonNull
  public final CustomFontTextView tvTopic;

  @NonNull
  public final CustomFontTextView tvTutorName;

  /**
   * Arguments come in the same order as bind's lookups.
   */
  private DialogLiveLessonReminderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnClose, @NonNull ImageView ivBanner, @NonNull ImageView ivRemindMe,
      @NonNull ShapeableImageView ivTutorAvatar, @NonNull LinearLayout llRemindMe,
      @NonNull CustomFontTextView tvDescription, @NonNull CustomFontTextView tvRemindMe,
      @NonNull CustomFontTextView tvStartTime, @NonNull CustomFontTextView tvSubjectAndGrade,
      @NonNull CustomFontTextView tvTopic, @NonNull CustomFontTextView tvTutorName) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivBanner = ivBanner;
    this.ivRemindMe = ivRemindMe;
    this.ivTutorAvatar = ivTutorAvatar;
    this.llRemindMe = llRemindMe;
    this.tvDescription = tvDescription;
    this.tvRemindMe = tvRemindMe;
    this.tvStartTime = tvStartTime;
    this.tvSubjectAndGrade = tvSubjectAndGrade;
    this.tvTopic = tvTopic;
    this.tvTutorName = tvTutorName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveLessonReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveLessonReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, because inflate would then return parent
    // instead of the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.dialog_live_lesson_reminder, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveLessonReminderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the view that failed.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_remind_me;
      ImageView ivRemindMe = ViewBindings.findChildViewById(rootView, id);
      if (ivRemindMe == null) {
        break missingId;
      }

      id = R.id.iv_tutor_avatar;
      // The declared type must match the layout; if the view with this id has another type, the
      // assignment throws ClassCastException.
      ShapeableImageView ivTutorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorAvatar == null) {
        break missingId;
      }

      id = R.id.ll_remind_me;
      LinearLayout llRemindMe = ViewBindings.findChildViewById(rootView, id);
      if (llRemindMe == null) {
        break missingId;
      }

      id = R.id.tv_description;
      CustomFontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_remind_me;
      CustomFontTextView tvRemindMe = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindMe == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      CustomFontTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_subject_and_grade;
      CustomFontTextView tvSubjectAndGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectAndGrade == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      CustomFontTextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_tutor_name;
      CustomFontTextView tvTutorName = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorName == null) {
        break missingId;
      }

      // The RelativeLayout cast requires the layout's root to be one; any other root type fails
      // here, after all lookups have succeeded.
      return new DialogLiveLessonReminderBinding((RelativeLayout) rootView, btnClose, ivBanner,
          ivRemindMe, ivTutorAvatar, llRemindMe, tvDescription, tvRemindMe, tvStartTime,
          tvSubjectAndGrade, tvTopic, tvTutorName);
    }
    // getResourceName gives the package-qualified form package:id/name, so the message shows which
    // layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
