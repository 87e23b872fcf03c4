/*
 * Binds the activity_choose_subject layout to twelve typed fields plus the ConstraintLayout root.
 * inflate builds the views and hands the root to bind, which looks each child up by id in the
 * order the fields are declared. Every child is required: the first one not found stops bind with
 * a NullPointerException that names it, and no binding is built.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.GlobalProgressBar;

public final class ActivityChooseSubjectBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CustomFontTextView askQuestionNote;

  public final ImageView chatDesignRight;

  public final ConstraintLayout chatEmptyLayout;

  public final CustomFontTextView errorChatTxt;

  public final ImageView errorImage;

  public final CustomFontTextView errorSubscribeTxt;

  public final Guideline guideVertical;

  public final ImageView nextImageError;

  public final GlobalProgressBar progressBar;

  public final RecyclerView rvSubjectList;

  public final ImageView scBackBtn;

  public final CustomBackgroundView topBar;

  private ActivityChooseSubjectBinding(ConstraintLayout rootView,
      CustomFontTextView askQuestionNote, ImageView chatDesignRight,
      ConstraintLayout chatEmptyLayout, CustomFontTextView errorChatTxt,
      ImageView errorImage, CustomFontTextView errorSubscribeTxt,
      Guideline guideVertical, ImageView nextImageError,
      GlobalProgressBar progressBar, RecyclerView rvSubjectList,
      ImageView scBackBtn, CustomBackgroundView topBar) {
    this.rootView = rootView;
    this.askQuestionNote = askQuestionNote;
    this.chatDesignRight = chatDesignRight;
    this.chatEmptyLayout = chatEmptyLayout;
    this.errorChatTxt = errorChatTxt;
    this.errorImage = errorImage;
    this.errorSubscribeTxt = errorSubscribeTxt;
    this.guideVertical = guideVertical;
    this.nextImageError = nextImageError;
    this.progressBar = progressBar;
    this.rvSubjectList = rvSubjectList;
    this.scBackBtn = scBackBtn;
    this.topBar = topBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityChooseSubjectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityChooseSubjectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root comes back; parent receives it only when
    // attachToParent is true, and must be non-null then.
    View root = inflater.inflate(R.layout.activity_choose_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityChooseSubjectBinding bind(View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    missingId: {
      // Each step overwrites id before searching, so at a break id names exactly the view that was
      // missing. For example, with chat_design_right absent, askQuestionNote is found, id becomes
      // chat_design_right, that lookup returns null and the message names chat_design_right.
      id = R.id.askQuestionNote;
      // findChildViewById searches the descendants of rootView, not rootView itself, and gives
      // null when no view has the id.
      CustomFontTextView askQuestionNote = ViewBindings.findChildViewById(rootView, id);
      if (askQuestionNote == null) {
        break missingId;
      }

      id = R.id.chat_design_right;
      ImageView chatDesignRight = ViewBindings.findChildViewById(rootView, id);
      if (chatDesignRight == null) {
        break missingId;
      }

      id = R.id.chatEmptyLayout;
      ConstraintLayout chatEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatEmptyLayout == null) {
        break missingId;
      }

      id = R.id.errorChatTxt;
      CustomFontTextView errorChatTxt = ViewBindings.findChildViewById(rootView, id);
      if (errorChatTxt == null) {
        break missingId;
      }

      id = R.id.errorImage;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.errorSubscribeTxt;
      CustomFontTextView errorSubscribeTxt = ViewBindings.findChildViewById(rootView, id);
      if (errorSubscribeTxt == null) {
        break missingId;
      }

      // A Guideline only positions other views and draws nothing, yet a layout without
      // guideVertical still fails here like any other missing child.
      id = R.id.guideVertical;
      Guideline guideVertical = ViewBindings.findChildViewById(rootView, id);
      if (guideVertical == null) {
        break missingId;
      }

      id = R.id.nextImageError;
      ImageView nextImageError = ViewBindings.findChildViewById(rootView, id);
      if (nextImageError == null) {
        break missingId;
      }

      // progress_bar is the same id name the other screens' bindings use; the search stays inside
      // this rootView, so only this layout's bar is found.
      id = R.id.progress_bar;
      GlobalProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_subject_list;
      RecyclerView rvSubjectList = ViewBindings.findChildViewById(rootView, id);
      if (rvSubjectList == null) {
        break missingId;
      }

      id = R.id.sc_back_btn;
      ImageView scBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (scBackBtn == null) {
        break missingId;
      }

      // top_bar is the last check; once it passes, all twelve children exist and the binding can
      // be built.
      id = R.id.top_bar;
      CustomBackgroundView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even after all
      // lookups have succeeded.
      return new ActivityChooseSubjectBinding((ConstraintLayout) rootView, askQuestionNote,
          chatDesignRight, chatEmptyLayout, errorChatTxt, errorImage, errorSubscribeTxt,
          guideVertical, nextImageError, progressBar, rvSubjectList, scBackBtn, topBar);
    }
    // Reached only through a break; getResourceName turns id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
