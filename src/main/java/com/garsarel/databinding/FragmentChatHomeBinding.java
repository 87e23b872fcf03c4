/*
 * Binds the fragment_chat_home layout, whose root is a CustomBackgroundView, to typed fields. An
 * inflate overload builds the tree and calls bind. bind looks up eleven child views by id in a
 * fixed order and throws at the first one missing. Otherwise it passes them to the private
 * constructor. The root is reachable twice, through getRoot and through uploadPickRoot, which hold
 * the same object.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomFontButton;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class FragmentChatHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same reference is also stored in uploadPickRoot.
   */
  @NonNull
  private final CustomBackgroundView rootView;

  @NonNull
  public final CustomFontButton askAQuestionBtn;

  @NonNull
  public final CustomFontTextView askQuestionNote;

  @NonNull
  public final ImageView chatDesignRight;

  @NonNull
  public final ConstraintLayout chatEmptyLayout;

  @NonNull
  public final CustomFontTextView chatSessionAmount;

  @NonNull
  public final CustomFontTextView errorChatTxt;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final CustomFontTextView errorSubscribeTxt;

  @NonNull
  public final Guideline guideVertical;

  @NonNull
  public final ImageView nextImageError;

  @NonNull
  public final ImageView scBackBtn;

  /**
   * Same object as rootView. bind fills it by casting the root, not by a child lookup, because
   * findChildViewById searches only below the root.
   */
  @NonNull
  public final CustomBackgroundView uploadPickRoot;

  /**
   * Private, so instances come only from bind, after every child has been checked for null.
   */
  private FragmentChatHomeBinding(@NonNull CustomBackgroundView rootView,
      @NonNull CustomFontButton askAQuestionBtn, @NonNull CustomFontTextView askQuestionNote,
      @NonNull ImageView chatDesignRight, @NonNull ConstraintLayout chatEmptyLayout,
      @NonNull CustomFontTextView chatSessionAmount, @NonNull CustomFontTextView errorChatTxt,
      @NonNull ImageView errorImage, @NonNull CustomFontTextView errorSubscribeTxt,
      @NonNull Guideline guideVertical, @NonNull ImageView nextImageError,
      @NonNull ImageView scBackBtn, @NonNull CustomBackgroundView uploadPickRoot) {
    this.rootView = rootView;
    this.askAQuestionBtn = askAQuestionBtn;
    this.askQuestionNote = askQuestionNote;
    this.chatDesignRight = chatDesignRight;
    this.chatEmptyLayout = chatEmptyLayout;
    this.chatSessionAmount = chatSessionAmount;
    this.errorChatTxt = errorChatTxt;
    this.errorImage = errorImage;
    this.errorSubscribeTxt = errorSubscribeTxt;
    this.guideVertical = guideVertical;
    this.nextImageError = nextImageError;
    this.scBackBtn = scBackBtn;
    this.uploadPickRoot = uploadPickRoot;
  }

  @Override
  @NonNull
  public CustomBackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asks to attach. A true value would
    // make inflate return the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.fragment_chat_home, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break jumps past the return with id set to the lookup that failed. Later lookups are never
    // tried, so only the first missing view gets reported.
    missingId: {
      id = R.id.ask_a_question_btn;
      CustomFontButton askAQuestionBtn = ViewBindings.findChildViewById(rootView, id);
      if (askAQuestionBtn == null) {
        break missingId;
      }

      id = R.id.askQuestionNote;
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

      id = R.id.chat_session_amount;
      CustomFontTextView chatSessionAmount = ViewBindings.findChildViewById(rootView, id);
      if (chatSessionAmount == null) {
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

      // Typed ImageView here, while the chat tutor profile binding binds the same R.id.sc_back_btn
      // as CustomToolbar. Each binding searches only its own tree, so the type must match this
      // layout's element.
      id = R.id.sc_back_btn;
      ImageView scBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (scBackBtn == null) {
        break missingId;
      }

      // Needs no null check: the root is the argument itself. The cast fails with a
      // ClassCastException if the layout root is not a CustomBackgroundView.
      CustomBackgroundView uploadPickRoot = (CustomBackgroundView) rootView;

      // rootView is cast a second time for the root field, so both root references point to the
      // same view.
      return new FragmentChatHomeBinding((CustomBackgroundView) rootView, askAQuestionBtn,
          askQuestionNote, chatDesignRight, chatEmptyLayout, chatSessionAmount, errorChatTxt,
          errorImage, errorSubscribeTxt, guideVertical, nextImageError, scBackBtn,
          uploadPickRoot);
    }
    // Converts the failing id to its package:type/name form for the exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
