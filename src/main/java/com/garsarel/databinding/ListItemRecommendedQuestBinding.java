/*
 * Gives typed access to the list_item_recommended_quest layout: a CardView root, also exposed as
 * clBackground, plus four children found by ID. inflate creates the tree and calls bind; bind
 * casts the root first, then resolves each child in turn and either builds the instance through
 * the private constructor or throws naming the missing ID.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.EllipsizingCustomFontTextView;
import com.garsarel.controllers.customViews.RoundRectCornerImageView;

public final class ListItemRecommendedQuestBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the root view; bind fills it by casting rather than by an ID lookup.
   */
  @NonNull
  public final CardView clBackground;

  @NonNull
  public final ImageView ivLockSmall;

  @NonNull
  public final RoundRectCornerImageView ivSection;

  @NonNull
  public final EllipsizingCustomFontTextView tvQuestName;

  @NonNull
  public final CustomFontTextView tvSubjectName;

  private ListItemRecommendedQuestBinding(@NonNull CardView rootView,
      @NonNull CardView clBackground, @NonNull ImageView ivLockSmall,
      @NonNull RoundRectCornerImageView ivSection,
      @NonNull EllipsizingCustomFontTextView tvQuestName,
      @NonNull CustomFontTextView tvSubjectName) {
    this.rootView = rootView;
    this.clBackground = clBackground;
    this.ivLockSmall = ivLockSmall;
    this.ivSection = ivSection;
    this.tvQuestName = tvQuestName;
    this.tvSubjectName = tvSubjectName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecommendedQuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRecommendedQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the new root, not parent; parent only provides
    // layout params until addView runs.
    View root = inflater.inflate(R.layout.list_item_recommended_quest, parent, false);
    if (attachToParent) {
      // Executes only when attachToParent is true, so parent must not be null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRecommendedQuestBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a CardView fails with
    // ClassCastException before any missing ID can be reported.
    CardView clBackground = (CardView) rootView;
    int id;
    // Each break jumps past the return to the exception code, with id still naming the view that
    // was not found.
    missingId: {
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

      id = R.id.tv_quest_name;
      EllipsizingCustomFontTextView tvQuestName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestName == null) {
        break missingId;
      }

      id = R.id.tv_subject_name;
      CustomFontTextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once, through clBackground, as the card.
      return new ListItemRecommendedQuestBinding((CardView) rootView, clBackground, ivLockSmall,
          ivSection, tvQuestName, tvSubjectName);
    }
    // The numeric ID becomes its resource name, so the exception says which of the four views is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
