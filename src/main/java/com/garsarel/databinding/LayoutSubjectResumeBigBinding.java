/*
 * Binds layout_subject_resume_big, exposing a RoundRectCornerImageView, two CustomFontTextView
 * labels and a plain ImageView under a ConstraintLayout root. Inflation and binding are separate
 * steps. The inflate overloads produce the tree, and bind resolves the four ids in declaration
 * order, returning a binding only when all four are found.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.RoundRectCornerImageView;

public final class LayoutSubjectResumeBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundRectCornerImageView ivResumeSection;

  @NonNull
  public final CustomFontTextView tvNoOfVideos;

  @NonNull
  public final CustomFontTextView tvSectionName;

  @NonNull
  public final ImageView vmvResumePlayBig;

  /**
   * Private, so instances come only from bind, which passes each argument only after its null
   * check.
   */
  private LayoutSubjectResumeBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundRectCornerImageView ivResumeSection, @NonNull CustomFontTextView tvNoOfVideos,
      @NonNull CustomFontTextView tvSectionName, @NonNull ImageView vmvResumePlayBig) {
    this.rootView = rootView;
    this.ivResumeSection = ivResumeSection;
    this.tvNoOfVideos = tvNoOfVideos;
    this.tvSectionName = tvSectionName;
    this.vmvResumePlayBig = vmvResumePlayBig;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubjectResumeBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubjectResumeBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflate itself, which keeps the return value the new root.
    // With attachToParent true it is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_subject_resume_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubjectResumeBigBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search so the labeled break carries it out. If tv_no_of_videos is
    // absent, the lookups for tv_section_name and vmv_resume_play_big never run.
    missingId: {
      id = R.id.iv_resume_section;
      RoundRectCornerImageView ivResumeSection = ViewBindings.findChildViewById(rootView, id);
      if (ivResumeSection == null) {
        break missingId;
      }

      id = R.id.tv_no_of_videos;
      CustomFontTextView tvNoOfVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfVideos == null) {
        break missingId;
      }

      id = R.id.tv_section_name;
      CustomFontTextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      id = R.id.vmv_resume_play_big;
      ImageView vmvResumePlayBig = ViewBindings.findChildViewById(rootView, id);
      if (vmvResumePlayBig == null) {
        break missingId;
      }

      return new LayoutSubjectResumeBigBinding((ConstraintLayout) rootView, ivResumeSection,
          tvNoOfVideos, tvSectionName, vmvResumePlayBig);
    }
    // getResourceName converts the numeric id into a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
