/*
 * Gives typed access to the list_item_section layout: a CardView root, also exposed as
 * clBackground, and seven descendants found by ID, including a FrameLayout and a VectorMasterView.
 * inflate creates the view tree and hands it to bind; bind casts the root first and then resolves
 * each child in a fixed order. It either returns an instance whose fields are all non-null or
 * throws naming the first ID it could not find, so a partly bound object never escapes.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdsmdg.harjot.vectormaster.VectorMasterView;
import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.EllipsizingCustomFontTextView;
import com.garsarel.controllers.customViews.RoundRectCornerImageView;

public final class ListItemSectionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not a separate child: bind fills it with the root view itself, so it and getRoot() are the
   * same card.
   */
  @NonNull
  public final CardView clBackground;

  @NonNull
  public final FrameLayout flVmv;

  @NonNull
  public final ImageView ivLockSmall;

  @NonNull
  public final RoundRectCornerImageView ivSection;

  @NonNull
  public final RoundRectCornerImageView ivSectionQuest;

  @NonNull
  public final CustomFontTextView tvNoOfLessons;

  @NonNull
  public final EllipsizingCustomFontTextView tvSectionName;

  @NonNull
  public final VectorMasterView vmvProgress;

  private ListItemSectionBinding(@NonNull CardView rootView, @NonNull CardView clBackground,
      @NonNull FrameLayout flVmv, @NonNull ImageView ivLockSmall,
      @NonNull RoundRectCornerImageView ivSection,
      @NonNull RoundRectCornerImageView ivSectionQuest,
      @NonNull CustomFontTextView tvNoOfLessons,
      @NonNull EllipsizingCustomFontTextView tvSectionName,
      @NonNull VectorMasterView vmvProgress) {
    this.rootView = rootView;
    this.clBackground = clBackground;
    this.flVmv = flVmv;
    this.ivLockSmall = ivLockSmall;
    this.ivSection = ivSection;
    this.ivSectionQuest = ivSectionQuest;
    this.tvNoOfLessons = tvNoOfLessons;
    this.tvSectionName = tvSectionName;
    this.vmvProgress = vmvProgress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, comes back; parent only contributes
    // layout params until addView below.
    View root = inflater.inflate(R.layout.list_item_section, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSectionBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a CardView throws
    // ClassCastException before any missing-ID check.
    CardView clBackground = (CardView) rootView;
    // Updated before each lookup so that, on an early exit, it identifies the view that was
    // missing.
    int id;
    // Each break jumps over the return to the exception code below; reaching the return means all
    // seven lookups found a view.
    missingId: {
      id = R.id.fl_vmv;
      FrameLayout flVmv = ViewBindings.findChildViewById(rootView, id);
      if (flVmv == null) {
        break missingId;
      }

      id = R.id.iv_lock_small;
      ImageView ivLockSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivLockSmall == null) {
        break missingId;
      }

      id = R.id.iv_section;
      RoundRectCornerImageView ivSection = ViewBindings.findChildViewById(rootView, id);
      if (ivSection == null) {
        break missingId;
      }

      id = R.id.iv_section_quest;
      RoundRectCornerImageView ivSectionQuest = ViewBindings.findChildViewById(rootView, id);
      if (ivSectionQuest == null) {
        break missingId;
      }

      id = R.id.tv_no_of_lessons;
      CustomFontTextView tvNoOfLessons = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfLessons == null) {
        break missingId;
      }

      id = R.id.tv_section_name;
      EllipsizingCustomFontTextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      id = R.id.vmv_progress;
      VectorMasterView vmvProgress = ViewBindings.findChildViewById(rootView, id);
      if (vmvProgress == null) {
        break missingId;
      }

      // The same root object is passed as rootView and as clBackground.
      return new ListItemSectionBinding((CardView) rootView, clBackground, flVmv, ivLockSmall,
          ivSection, ivSectionQuest, tvNoOfLessons, tvSectionName, vmvProgress);
    }
    // For example, if iv_section_quest is absent, the lookups before it succeed, id still holds
    // R.id.iv_section_quest, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
