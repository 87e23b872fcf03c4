/*
 * Inflates or wraps the chapter_item layout and keeps typed references to its views, so callers
 * can reach them without their own id lookups. Both inflate overloads end in bind, and bind can
 * also be called on a view that was already inflated. bind looks up ten views by id in a fixed
 * order and stops at the first one that is absent. It also treats the root itself as rootItem.
 * Once built, the object only hands out these fixed references and keeps no other state.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.garsarel.R;

public final class ChapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier bottomHorizontalBarrier;

  @NonNull
  public final ImageView chapterIcon;

  @NonNull
  public final TextView chapterNumber;

  @NonNull
  public final TextView chapterTitle;

  @NonNull
  public final FrameLayout downloadActionContainer;

  @NonNull
  public final ImageView downloadChapterBtn;

  @NonNull
  public final CircularProgressIndicator downloadProgressCircle;

  @NonNull
  public final TextView downloadStatus;

  @NonNull
  public final TextView lessonCount;

  /**
   * Same object as rootView: bind takes it by casting the root, not by searching for an id.
   */
  @NonNull
  public final ConstraintLayout rootItem;

  @NonNull
  public final LinearProgressIndicator storageProgress;

  /**
   * Private, so instances come only from bind, which has already checked that each looked-up view
   * is non-null.
   */
  private ChapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomHorizontalBarrier, @NonNull ImageView chapterIcon,
      @NonNull TextView chapterNumber, @NonNull TextView chapterTitle,
      @NonNull FrameLayout downloadActionContainer, @NonNull ImageView downloadChapterBtn,
      @NonNull CircularProgressIndicator downloadProgressCircle,
      @NonNull TextView downloadStatus, @NonNull TextView lessonCount,
      @NonNull ConstraintLayout rootItem, @NonNull LinearProgressIndicator storageProgress) {
    this.rootView = rootView;
    this.bottomHorizontalBarrier = bottomHorizontalBarrier;
    this.chapterIcon = chapterIcon;
    this.chapterNumber = chapterNumber;
    this.chapterTitle = chapterTitle;
    this.downloadActionContainer = downloadActionContainer;
    this.downloadChapterBtn = downloadChapterBtn;
    this.downloadProgressCircle = downloadProgressCircle;
    this.downloadStatus = downloadStatus;
    this.lessonCount = lessonCount;
    this.rootItem = rootItem;
    this.storageProgress = storageProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout the binding was built on; every public field lives inside or is
    // this view.
    return rootView;
  }

  @NonNull
  public static ChapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching; attaching is done by hand just below. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.chapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing any expected id makes bind throw here, so a partly filled binding is never
    // returned.
    return bind(root);
  }

  @NonNull
  public static ChapterItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break out of this labeled block leaves id naming
    // the first view not found. The lookups run in the order written: if chapter_icon and
    // lesson_count were both absent, the error would name chapter_icon.
    missingId: {
      id = R.id.bottom_horizontal_barrier;
      Barrier bottomHorizontalBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomHorizontalBarrier == null) {
        break missingId;
      }

      id = R.id.chapter_icon;
      ImageView chapterIcon = ViewBindings.findChildViewById(rootView, id);
      if (chapterIcon == null) {
        break missingId;
      }

      id = R.id.chapter_number;
      TextView chapterNumber = ViewBindings.findChildViewById(rootView, id);
      if (chapterNumber == null) {
        break missingId;
      }

      id = R.id.chapter_title;
      TextView chapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (chapterTitle == null) {
        break missingId;
      }

      id = R.id.download_action_container;
      FrameLayout downloadActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (downloadActionContainer == null) {
        break missingId;
      }

      id = R.id.download_chapter_btn;
      ImageView downloadChapterBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadChapterBtn == null) {
        break missingId;
      }

      id = R.id.download_progress_circle;
      CircularProgressIndicator downloadProgressCircle = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressCircle == null) {
        break missingId;
      }

      id = R.id.download_status;
      TextView downloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (downloadStatus == null) {
        break missingId;
      }

      id = R.id.lesson_count;
      TextView lessonCount = ViewBindings.findChildViewById(rootView, id);
      if (lessonCount == null) {
        break missingId;
      }

      // Casting the root reuses it as rootItem instead of searching for it; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout rootItem = (ConstraintLayout) rootView;

      id = R.id.storage_progress;
      LinearProgressIndicator storageProgress = ViewBindings.findChildViewById(rootView, id);
      if (storageProgress == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null, which matches the non-null fields the
      // constructor fills.
      return new ChapterItemBinding((ConstraintLayout) rootView, bottomHorizontalBarrier,
          chapterIcon, chapterNumber, chapterTitle, downloadActionContainer, downloadChapterBtn,
          downloadProgressCircle, downloadStatus, lessonCount, rootItem, storageProgress);
    }
    // Turns the numeric id of the missing view into its resource name for the message; the failure
    // surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
