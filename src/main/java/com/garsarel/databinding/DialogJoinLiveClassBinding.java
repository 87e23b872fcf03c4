/*
 * Wraps the dialog_join_live_class layout in a binding whose nine public fields point at a join
 * button, a content card and layout, progress indicators, a live icon and three text views.
 * inflate creates the tree and passes the root to bind. bind resolves every child by id in a fixed
 * order and builds the object only after all nine lookups succeed, so a returned binding has every
 * field set. A missing view ends binding with a NullPointerException naming that view's resource.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontButton;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.GlobalProgressBar;

public final class DialogJoinLiveClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontButton btnJoinLesson;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final GlobalProgressBar gpbProgressBar;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivProgressBar;

  @NonNull
  public final CustomFontTextView tvCancel;

  @NonNull
  public final CustomFontTextView tvJoinLessonMsg;

  @NonNull
  public final CustomFontTextView tvJoinLiveLesson;

  private DialogJoinLiveClassBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontButton btnJoinLesson, @NonNull ConstraintLayout clContent,
      @NonNull CardView cvContent, @NonNull GlobalProgressBar gpbProgressBar,
      @NonNull ImageView ivLive, @NonNull ImageView ivProgressBar,
      @NonNull CustomFontTextView tvCancel, @NonNull CustomFontTextView tvJoinLessonMsg,
      @NonNull CustomFontTextView tvJoinLiveLesson) {
    this.rootView = rootView;
    this.btnJoinLesson = btnJoinLesson;
    this.clContent = clContent;
    this.cvContent = cvContent;
    this.gpbProgressBar = gpbProgressBar;
    this.ivLive = ivLive;
    this.ivProgressBar = ivProgressBar;
    this.tvCancel = tvCancel;
    this.tvJoinLessonMsg = tvJoinLessonMsg;
    this.tvJoinLiveLesson = tvJoinLiveLesson;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJoinLiveClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJoinLiveClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_join_live_class, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJoinLiveClassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The label lets any failed lookup jump past the constructor call to the error code below,
    // with id still holding the failed lookup's id.
    missingId: {
      id = R.id.btn_join_lesson;
      // findChildViewById searches the subtrees of the root's children, not the root itself, and
      // returns null when no view there has the id.
      CustomFontButton btnJoinLesson = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinLesson == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cv_content;
      CardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.gpb_progress_bar;
      GlobalProgressBar gpbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (gpbProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_progress_bar;
      ImageView ivProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      CustomFontTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_join_lesson_msg;
      CustomFontTextView tvJoinLessonMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinLessonMsg == null) {
        break missingId;
      }

      id = R.id.tv_join_live_lesson;
      CustomFontTextView tvJoinLiveLesson = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinLiveLesson == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every argument is non-null, as the
      // @NonNull fields require.
      return new DialogJoinLiveClassBinding((RelativeLayout) rootView, btnJoinLesson, clContent,
          cvContent, gpbProgressBar, ivLive, ivProgressBar, tvCancel, tvJoinLessonMsg,
          tvJoinLiveLesson);
    }
    // Because the lookups run in a fixed order, only the first absent view is named. If both
    // btn_join_lesson and tv_cancel are missing, the message names btn_join_lesson.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
