/*
 * Inflates or wraps the quest_tab_layout layout, a LinearLayout root holding a selected-item
 * background, label containers and several tab TextViews. Both inflate overloads pass the root to
 * bind. bind searches for nine children by ID, one after another, and the first child not found
 * ends binding with a NullPointerException that carries its resource name. chapterTabContainer is
 * not looked up: bind assigns the root itself to it. As a result, chapterTabContainer and getRoot
 * return the same LinearLayout.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;

public final class QuestTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout backgroundSelectedContainer;

  /**
   * The same object as rootView. Changes made through either reference act on the one root layout.
   */
  @NonNull
  public final LinearLayout chapterTabContainer;

  @NonNull
  public final LinearLayout containerLabels;

  @NonNull
  public final TextView exerciseItem;

  @NonNull
  public final TextView lessonItem;

  @NonNull
  public final TextView select;

  @NonNull
  public final LinearLayout selectedItemContainer;

  @NonNull
  public final TextView testItem;

  @NonNull
  public final TextView unselectedItemOne;

  @NonNull
  public final TextView unselectedItemTwo;

  /**
   * Private; bind is the only place that fills these eleven references, so each is known to be
   * non-null.
   */
  private QuestTabLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout backgroundSelectedContainer,
      @NonNull LinearLayout chapterTabContainer, @NonNull LinearLayout containerLabels,
      @NonNull TextView exerciseItem, @NonNull TextView lessonItem, @NonNull TextView select,
      @NonNull LinearLayout selectedItemContainer, @NonNull TextView testItem,
      @NonNull TextView unselectedItemOne, @NonNull TextView unselectedItemTwo) {
    this.rootView = rootView;
    this.backgroundSelectedContainer = backgroundSelectedContainer;
    this.chapterTabContainer = chapterTabContainer;
    this.containerLabels = containerLabels;
    this.exerciseItem = exerciseItem;
    this.lessonItem = lessonItem;
    this.select = select;
    this.selectedItemContainer = selectedItemContainer;
    this.testItem = testItem;
    this.unselectedItemOne = unselectedItemOne;
    this.unselectedItemTwo = unselectedItemTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so root is always the inflated LinearLayout and never
    // the parent.
    View root = inflater.inflate(R.layout.quest_tab_layout, parent, false);
    // parent must not be null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that misses breaks out of this labeled block with id set to the failing ID, and
    // the shared throw below reports it.
    missingId: {
      id = R.id.background_selected_container;
      FrameLayout backgroundSelectedContainer = ViewBindings.findChildViewById(rootView, id);
      if (backgroundSelectedContainer == null) {
        break missingId;
      }

      // This casts the root instead of searching its children, so it throws ClassCastException if
      // the root is not a LinearLayout. It also never reaches the missing-ID path.
      LinearLayout chapterTabContainer = (LinearLayout) rootView;

      id = R.id.container_labels;
      LinearLayout containerLabels = ViewBindings.findChildViewById(rootView, id);
      if (containerLabels == null) {
        break missingId;
      }

      id = R.id.exercise_item;
      TextView exerciseItem = ViewBindings.findChildViewById(rootView, id);
      if (exerciseItem == null) {
        break missingId;
      }

      id = R.id.lesson_item;
      TextView lessonItem = ViewBindings.findChildViewById(rootView, id);
      if (lessonItem == null) {
        break missingId;
      }

      id = R.id.select;
      TextView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.selected_item_container;
      LinearLayout selectedItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedItemContainer == null) {
        break missingId;
      }

      id = R.id.test_item;
      TextView testItem = ViewBindings.findChildViewById(rootView, id);
      if (testItem == null) {
        break missingId;
      }

      id = R.id.unselected_item_one;
      TextView unselectedItemOne = ViewBindings.findChildViewById(rootView, id);
      if (unselectedItemOne == null) {
        break missingId;
      }

      id = R.id.unselected_item_two;
      TextView unselectedItemTwo = ViewBindings.findChildViewById(rootView, id);
      if (unselectedItemTwo == null) {
        break missingId;
      }

      // With every lookup successful, the root and each child are passed to the constructor in
      // field order.
      return new QuestTabLayoutBinding((LinearLayout) rootView, backgroundSelectedContainer,
          chapterTabContainer, containerLabels, exerciseItem, lessonItem, select,
          selectedItemContainer, testItem, unselectedItemOne, unselectedItemTwo);
    }
    // The exception message uses the resource entry name, for example test_item, rather than the
    // numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
