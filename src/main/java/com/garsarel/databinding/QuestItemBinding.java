/*
 * Inflates or wraps the quest_item layout and keeps typed references to an expand-icon ImageView,
 * its FrameLayout container, two TextViews and a ConstraintLayout Barrier. The inflate overloads
 * hand the layout root to bind. bind finds the five children in declaration order and builds the
 * holder only when every lookup succeeds. If any child is absent, bind throws a
 * NullPointerException naming that child's resource.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;

public final class QuestItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView expandableBtn;

  @NonNull
  public final FrameLayout expandableButtonContainer;

  @NonNull
  public final TextView questLessonCount;

  @NonNull
  public final TextView questName;

  @NonNull
  public final Barrier rightVerticalBarrier;

  /**
   * Private, so instances come only from bind, after each child has been found.
   */
  private QuestItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView expandableBtn,
      @NonNull FrameLayout expandableButtonContainer, @NonNull TextView questLessonCount,
      @NonNull TextView questName, @NonNull Barrier rightVerticalBarrier) {
    this.rootView = rootView;
    this.expandableBtn = expandableBtn;
    this.expandableButtonContainer = expandableButtonContainer;
    this.questLessonCount = questLessonCount;
    this.questName = questName;
    this.rightVerticalBarrier = rightVerticalBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams that match the
    // parent, and still returns the root itself for bind.
    View root = inflater.inflate(R.layout.quest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestItemBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this block, and id then holds the ID that failed.
    missingId: {
      id = R.id.expandable_btn;
      ImageView expandableBtn = ViewBindings.findChildViewById(rootView, id);
      if (expandableBtn == null) {
        break missingId;
      }

      id = R.id.expandable_button_container;
      FrameLayout expandableButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (expandableButtonContainer == null) {
        break missingId;
      }

      id = R.id.quest_lesson_count;
      TextView questLessonCount = ViewBindings.findChildViewById(rootView, id);
      if (questLessonCount == null) {
        break missingId;
      }

      id = R.id.quest_name;
      TextView questName = ViewBindings.findChildViewById(rootView, id);
      if (questName == null) {
        break missingId;
      }

      // The Barrier is a ConstraintLayout helper, but it is required here like any visible child,
      // so a layout without it fails to bind.
      id = R.id.right_vertical_barrier;
      Barrier rightVerticalBarrier = ViewBindings.findChildViewById(rootView, id);
      if (rightVerticalBarrier == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new QuestItemBinding((ConstraintLayout) rootView, expandableBtn,
          expandableButtonContainer, questLessonCount, questName, rightVerticalBarrier);
    }
    // Turns the numeric ID into its resource name so the exception names the missing view. For
    // example, a missing quest_name child is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
