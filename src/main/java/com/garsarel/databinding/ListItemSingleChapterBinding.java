/*
 * Gives typed access to the list_item_single_chapter layout: a ConstraintLayout root with an
 * ImageView and an EllipsizingCustomFontTextView. inflate builds the tree and calls bind, which
 * finds both children by ID and returns a populated instance or throws naming the ID it could not
 * find.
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
import com.garsarel.controllers.customViews.EllipsizingCustomFontTextView;

public final class ListItemSingleChapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChapter;

  @NonNull
  public final EllipsizingCustomFontTextView tvQuestName;

  private ListItemSingleChapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChapter, @NonNull EllipsizingCustomFontTextView tvQuestName) {
    this.rootView = rootView;
    this.ivChapter = ivChapter;
    this.tvQuestName = tvQuestName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSingleChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSingleChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false returns the new root rather than parent, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.list_item_single_chapter, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSingleChapterBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and leaves id pointing at the lookup that came back null.
    missingId: {
      id = R.id.iv_chapter;
      ImageView ivChapter = ViewBindings.findChildViewById(rootView, id);
      if (ivChapter == null) {
        break missingId;
      }

      id = R.id.tv_quest_name;
      EllipsizingCustomFontTextView tvQuestName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestName == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, otherwise the cast throws
      // ClassCastException.
      return new ListItemSingleChapterBinding((ConstraintLayout) rootView, ivChapter, tvQuestName);
    }
    // If iv_chapter is missing, tv_quest_name is never looked up and the message names iv_chapter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
