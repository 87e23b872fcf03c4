/*
 * Gives typed access to the six required child views of a layout whose root is a CardView, so
 * callers need no ID lookups of their own. Both inflate overloads build the tree from the layout
 * resource and pass its root to bind. bind finds every child in a fixed order and either returns a
 * binding or throws. A binding holds only view references; each instance belongs to the single
 * tree it was built from, reached through getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;

public final class LayoutEmptyDownloadLessonBinding implements ViewBinding {
  /**
   * Private and final; callers reach the root only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public view field is final and set once by the constructor from bind's lookups, so it
   * always points into the same tree as rootView.
   */
  @NonNull
  public final FrameLayout buttonWrapper;

  @NonNull
  public final FrameLayout findLessonsBtn;

  @NonNull
  public final FrameLayout findLessonsOfflineBtn;

  @NonNull
  public final ImageView offlineImageDesc;

  @NonNull
  public final TextView watchOfflineDesc;

  @NonNull
  public final TextView watchOfflineTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private LayoutEmptyDownloadLessonBinding(@NonNull CardView rootView,
      @NonNull FrameLayout buttonWrapper, @NonNull FrameLayout findLessonsBtn,
      @NonNull FrameLayout findLessonsOfflineBtn, @NonNull ImageView offlineImageDesc,
      @NonNull TextView watchOfflineDesc, @NonNull TextView watchOfflineTitle) {
    this.rootView = rootView;
    this.buttonWrapper = buttonWrapper;
    this.findLessonsBtn = findLessonsBtn;
    this.findLessonsOfflineBtn = findLessonsOfflineBtn;
    this.offlineImageDesc = offlineImageDesc;
    this.watchOfflineDesc = watchOfflineDesc;
    this.watchOfflineTitle = watchOfflineTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyDownloadLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no parent-based LayoutParams from its layout_
    // attributes, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyDownloadLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's own root rather
    // than parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.layout_empty_download_lesson, parent, false);
    // Attaching is done here by hand, so a caller passing true must also pass a non-null parent
    // for addView to be called on.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyDownloadLessonBinding bind(@NonNull View rootView) {
    // Each ID is kept before its lookup, so the error names the first missing view.
    int id;
    // A break at the first null lookup leaves this block and skips the constructor; the block's
    // end is never reached otherwise, because its last statement returns.
    missingId: {
      id = R.id.button_wrapper;
      FrameLayout buttonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (buttonWrapper == null) {
        break missingId;
      }

      id = R.id.find_lessons_btn;
      FrameLayout findLessonsBtn = ViewBindings.findChildViewById(rootView, id);
      if (findLessonsBtn == null) {
        break missingId;
      }

      id = R.id.find_lessons_offline_btn;
      FrameLayout findLessonsOfflineBtn = ViewBindings.findChildViewById(rootView, id);
      if (findLessonsOfflineBtn == null) {
        break missingId;
      }

      id = R.id.offline_image_desc;
      ImageView offlineImageDesc = ViewBindings.findChildViewById(rootView, id);
      if (offlineImageDesc == null) {
        break missingId;
      }

      id = R.id.watch_offline_desc;
      TextView watchOfflineDesc = ViewBindings.findChildViewById(rootView, id);
      if (watchOfflineDesc == null) {
        break missingId;
      }

      id = R.id.watch_offline_title;
      TextView watchOfflineTitle = ViewBindings.findChildViewById(rootView, id);
      if (watchOfflineTitle == null) {
        break missingId;
      }

      return new LayoutEmptyDownloadLessonBinding((CardView) rootView, buttonWrapper,
          findLessonsBtn, findLessonsOfflineBtn, offlineImageDesc, watchOfflineDesc,
          watchOfflineTitle);
    }
    // Example: if find_lessons_btn is absent while button_wrapper is found, id still holds
    // find_lessons_btn's value, and getResourceName turns it into the full package:type/entry name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
