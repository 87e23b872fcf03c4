/*
 * Wraps the list_item_journey layout so callers reach its card, image and three text views through
 * typed final fields instead of repeated id lookups. Both inflate overloads end in bind, which
 * resolves every child view under the root and only then builds the instance, so a constructed
 * binding never holds a null view. getRoot hands back the ConstraintLayout that the caller places
 * on screen.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.RoundRectCornerImageView;

/**
 * DataBinding Class for list_item_journey.xml
 */
public final class ListItemJourneyBinding implements ViewBinding {
  /**
   * The top view of the layout; bind casts the supplied root to ConstraintLayout, so a root of any
   * other type fails with ClassCastException before this is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvJourney;

  @NonNull
  public final RoundRectCornerImageView ivJourney;

  @NonNull
  public final CustomFontTextView tvDaysAgo;

  @NonNull
  public final CustomFontTextView tvQuestName;

  @NonNull
  public final CustomFontTextView tvSubjectName;

  private ListItemJourneyBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvJourney,
      @NonNull RoundRectCornerImageView ivJourney, @NonNull CustomFontTextView tvDaysAgo,
      @NonNull CustomFontTextView tvQuestName, @NonNull CustomFontTextView tvSubjectName) {
    this.rootView = rootView;
    this.cvJourney = cvJourney;
    this.ivJourney = ivJourney;
    this.tvDaysAgo = tvDaysAgo;
    this.tvQuestName = tvQuestName;
    this.tvSubjectName = tvSubjectName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but never attaches here, letting the inflater build layout params from parent
    // while the view is added only below; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_journey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemJourneyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the missing view's
    // id, and only a full pass reaches the return inside it. Lookup order decides which id is
    // reported: with tv_quest_name and tv_subject_name both absent, the message names
    // tv_quest_name.
    missingId: {
      id = R.id.cv_journey;
      CardView cvJourney = ViewBindings.findChildViewById(rootView, id);
      if (cvJourney == null) {
        break missingId;
      }

      id = R.id.iv_journey;
      RoundRectCornerImageView ivJourney = ViewBindings.findChildViewById(rootView, id);
      if (ivJourney == null) {
        break missingId;
      }

      id = R.id.tv_days_ago;
      CustomFontTextView tvDaysAgo = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysAgo == null) {
        break missingId;
      }

      id = R.id.tv_quest_name;
      CustomFontTextView tvQuestName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestName == null) {
        break missingId;
      }

      id = R.id.tv_subject_name;
      CustomFontTextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      return new ListItemJourneyBinding((ConstraintLayout) rootView, cvJourney, ivJourney,
          tvDaysAgo, tvQuestName, tvSubjectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
