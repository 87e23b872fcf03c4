/*
 * Holds typed references to the views of the list_item_video_chapter layout: a ConstraintLayout
 * root with a RecyclerView and a CustomFontTextView. inflate builds the hierarchy and delegates to
 * bind, which finds both children by ID and creates the holder only if both exist; otherwise it
 * throws with the missing view's resource name.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class ListItemVideoChapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvQuestList;

  @NonNull
  public final CustomFontTextView tvQuestName;

  private ListItemVideoChapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvQuestList, @NonNull CustomFontTextView tvQuestName) {
    this.rootView = rootView;
    this.rvQuestList = rvQuestList;
    this.tvQuestName = tvQuestName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVideoChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, and its root's layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVideoChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes layout parameters; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.list_item_video_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVideoChapterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The RecyclerView is only looked up here; setting its adapter or layout manager is left to
      // the caller.
      id = R.id.rv_quest_list;
      RecyclerView rvQuestList = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestList == null) {
        break missingId;
      }

      id = R.id.tv_quest_name;
      CustomFontTextView tvQuestName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestName == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException otherwise.
      return new ListItemVideoChapterBinding((ConstraintLayout) rootView, rvQuestList, tvQuestName);
    }
    // When rv_quest_list is found but tv_quest_name is not, id equals R.id.tv_quest_name and that
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
