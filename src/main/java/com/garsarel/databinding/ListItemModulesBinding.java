/*
 * Holds typed references to the ten child views of one row inflated from
 * R.layout.list_item_modules under a ConstraintLayout root: two ConstraintLayout containers, two
 * ImageViews and six CustomFontTextViews. inflate produces the root, and bind resolves the
 * children one by one. bind keeps the id of the current lookup so the first absent view can be
 * named in a NullPointerException. The constructor is private and called only from bind after
 * every lookup succeeds, so each final public field is non-null for the life of the holder.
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

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class ListItemModulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLiveClassBanner;

  @NonNull
  public final ImageView ivLiveClassListBanner;

  @NonNull
  public final ImageView ivTutorAvatar;

  @NonNull
  public final ConstraintLayout llBannerContent;

  @NonNull
  public final CustomFontTextView tvLiveBadge;

  @NonNull
  public final CustomFontTextView tvLiveClassSubject;

  @NonNull
  public final CustomFontTextView tvLiveClassTitle;

  @NonNull
  public final CustomFontTextView tvLiveClassTutorName;

  @NonNull
  public final CustomFontTextView tvTutorDegree;

  @NonNull
  public final CustomFontTextView tvTutorExpertise;

  private ListItemModulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLiveClassBanner, @NonNull ImageView ivLiveClassListBanner,
      @NonNull ImageView ivTutorAvatar, @NonNull ConstraintLayout llBannerContent,
      @NonNull CustomFontTextView tvLiveBadge, @NonNull CustomFontTextView tvLiveClassSubject,
      @NonNull CustomFontTextView tvLiveClassTitle, @NonNull CustomFontTextView tvLiveClassTutorName,
      @NonNull CustomFontTextView tvTutorDegree, @NonNull CustomFontTextView tvTutorExpertise) {
    this.rootView = rootView;
    this.clLiveClassBanner = clLiveClassBanner;
    this.ivLiveClassListBanner = ivLiveClassListBanner;
    this.ivTutorAvatar = ivTutorAvatar;
    this.llBannerContent = llBannerContent;
    this.tvLiveBadge = tvLiveBadge;
    this.tvLiveClassSubject = tvLiveClassSubject;
    this.tvLiveClassTitle = tvLiveClassTitle;
    this.tvLiveClassTutorName = tvLiveClassTutorName;
    this.tvTutorDegree = tvTutorDegree;
    this.tvTutorExpertise = tvTutorExpertise;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemModulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached row with no layout params from a parent; attaching it is the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemModulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false makes the inflater return the row itself, with layout params
    // fitting parent, rather than returning parent as it would after attaching.
    View root = inflater.inflate(R.layout.list_item_modules, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemModulesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order fixes which id an error reports. If tv_live_badge (fifth) and
      // tv_tutor_degree (ninth) are both absent, the search stops at tv_live_badge and the message
      // never mentions tv_tutor_degree.
      id = R.id.cl_live_class_banner;
      ConstraintLayout clLiveClassBanner = rootView.findViewById(id);
      if (clLiveClassBanner == null) {
        break missingId;
      }

      id = R.id.iv_live_class_list_banner;
      // findViewById is generic, so a view with this id that is not an ImageView throws
      // ClassCastException at this assignment rather than being reported as missing.
      ImageView ivLiveClassListBanner = rootView.findViewById(id);
      if (ivLiveClassListBanner == null) {
        break missingId;
      }

      id = R.id.iv_tutor_avatar;
      ImageView ivTutorAvatar = rootView.findViewById(id);
      if (ivTutorAvatar == null) {
        break missingId;
      }

      id = R.id.ll_banner_content;
      ConstraintLayout llBannerContent = rootView.findViewById(id);
      if (llBannerContent == null) {
        break missingId;
      }

      id = R.id.tv_live_badge;
      CustomFontTextView tvLiveBadge = rootView.findViewById(id);
      if (tvLiveBadge == null) {
        break missingId;
      }

      id = R.id.tv_live_class_subject;
      CustomFontTextView tvLiveClassSubject = rootView.findViewById(id);
      if (tvLiveClassSubject == null) {
        break missingId;
      }

      id = R.id.tv_live_class_title;
      CustomFontTextView tvLiveClassTitle = rootView.findViewById(id);
      if (tvLiveClassTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_class_tutor_name;
      CustomFontTextView tvLiveClassTutorName = rootView.findViewById(id);
      if (tvLiveClassTutorName == null) {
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

      // Reached only after all ten lookups succeed; the cast still throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ListItemModulesBinding((ConstraintLayout) rootView, clLiveClassBanner,
          ivLiveClassListBanner, ivTutorAvatar, llBannerContent, tvLiveBadge,
          tvLiveClassSubject, tvLiveClassTitle, tvLiveClassTutorName, tvTutorDegree,
          tvTutorExpertise);
    }
    // getResourceName converts the id of the failed lookup into its package:type/entry form for
    // the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
