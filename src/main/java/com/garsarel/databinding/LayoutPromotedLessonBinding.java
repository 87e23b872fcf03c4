/*
 * Holds direct references to the card, banner image and four text views inside
 * layout_promoted_lesson so callers avoid repeated lookups. Both inflate overloads build the view
 * tree and hand it to bind, which resolves each of the six child ids and constructs the binding.
 * bind can also be called alone on a tree inflated elsewhere. All fields are final, so one binding
 * stays tied to one tree.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class LayoutPromotedLessonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bg;

  @NonNull
  public final AppCompatImageView ivLiveLessonBanner;

  @NonNull
  public final CustomFontTextView tvLiveBadge;

  @NonNull
  public final CustomFontTextView tvLiveLessonTitle;

  @NonNull
  public final CustomFontTextView tvStartTime;

  @NonNull
  public final CustomFontTextView tvTutorName;

  private LayoutPromotedLessonBinding(@NonNull ConstraintLayout rootView, @NonNull CardView bg,
      @NonNull AppCompatImageView ivLiveLessonBanner, @NonNull CustomFontTextView tvLiveBadge,
      @NonNull CustomFontTextView tvLiveLessonTitle, @NonNull CustomFontTextView tvStartTime,
      @NonNull CustomFontTextView tvTutorName) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivLiveLessonBanner = ivLiveLessonBanner;
    this.tvLiveBadge = tvLiveBadge;
    this.tvLiveLessonTitle = tvLiveLessonTitle;
    this.tvStartTime = tvStartTime;
    this.tvTutorName = tvTutorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromotedLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromotedLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the inflated root instead of the parent,
    // while parent still supplies layout params. Attaching is then done by hand, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_promoted_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromotedLessonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before searching, so a break leaves id naming the first missing
    // view. Lookups run in field order, so with bg present and iv_live_lesson_banner absent, only
    // the banner id is reported.
    missingId: {
      id = R.id.bg;
      CardView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.iv_live_lesson_banner;
      AppCompatImageView ivLiveLessonBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveLessonBanner == null) {
        break missingId;
      }

      id = R.id.tv_live_badge;
      CustomFontTextView tvLiveBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveBadge == null) {
        break missingId;
      }

      id = R.id.tv_live_lesson_title;
      CustomFontTextView tvLiveLessonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveLessonTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      CustomFontTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_tutor_name;
      CustomFontTextView tvTutorName = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorName == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new LayoutPromotedLessonBinding((ConstraintLayout) rootView, bg, ivLiveLessonBanner,
          tvLiveBadge, tvLiveLessonTitle, tvStartTime, tvTutorName);
    }
    // Reached only through a break. getResourceName gives the package:type/name form, so a missing
    // tv_live_badge produces a message ending in id/tv_live_badge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
