/*
 * Wraps the bottom-sheet dialog layout in a holder with one final field per view, so callers can
 * reach each view without looking it up again. Either inflate overload builds the view tree and
 * passes its root to bind. bind finds every required child in a fixed order and stops at the first
 * one that is absent. The camera-picker section is held as its own nested binding rather than a
 * plain view, so its buttons are checked by that class. The private constructor sets every field
 * once, so an instance always points at the views found at bind time.
 */
package com.garsarel.chat.databinding;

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

import com.garsarel.chat.R;
import com.garsarel.chat.utils.CustomFontButton;
import com.garsarel.chat.utils.CustomFontTextView;
import com.garsarel.chat.utils.DialogBackgroundView;
import com.garsarel.chat.utils.EllipsizingCustomFontTextView;
import com.garsarel.chat.utils.ScalingImageView;

public final class ChatBottomSheetGenericDialogBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is the same object as dialogRoot, because
   * bind casts the one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView btNegative;

  @NonNull
  public final CustomFontTextView btPositive;

  @NonNull
  public final CustomFontButton btnShareBadge;

  @NonNull
  public final ConstraintLayout clCongratulations;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final DialogBackgroundView dbvBackgroundView;

  @NonNull
  public final ConstraintLayout dialogRoot;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivBadgeBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ScalingImageView ivSubjectBackground;

  /**
   * A nested binding, not a view. The picker's buttons are reached through its fields, and its top
   * view through its getRoot.
   */
  @NonNull
  public final ChatLayoutPickCameraBinding layoutPickCamera;

  @NonNull
  public final CustomFontTextView tvBadgeDescription;

  @NonNull
  public final CustomFontTextView tvBadgeName;

  @NonNull
  public final CustomFontTextView tvCongratulation;

  @NonNull
  public final CustomFontTextView tvMessage;

  @NonNull
  public final CustomFontTextView tvNext;

  @NonNull
  public final CustomFontTextView tvTimer;

  @NonNull
  public final EllipsizingCustomFontTextView tvTitle;

  @NonNull
  public final View vBackgroundColor;

  @NonNull
  public final View vBackgroundOrange;

  @NonNull
  public final View vBackgroundViolet;

  /**
   * Private, so instances come only from bind, which has already found every argument and checked
   * that none is null before calling this.
   */
  private ChatBottomSheetGenericDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView btNegative, @NonNull CustomFontTextView btPositive,
      @NonNull CustomFontButton btnShareBadge, @NonNull ConstraintLayout clCongratulations,
      @NonNull ConstraintLayout clMain, @NonNull DialogBackgroundView dbvBackgroundView,
      @NonNull ConstraintLayout dialogRoot, @NonNull Guideline guideline,
      @NonNull ImageView ivBadge, @NonNull ImageView ivBadgeBack, @NonNull ImageView ivImage,
      @NonNull ScalingImageView ivSubjectBackground,
      @NonNull ChatLayoutPickCameraBinding layoutPickCamera,
      @NonNull CustomFontTextView tvBadgeDescription, @NonNull CustomFontTextView tvBadgeName,
      @NonNull CustomFontTextView tvCongratulation, @NonNull CustomFontTextView tvMessage,
      @NonNull CustomFontTextView tvNext, @NonNull CustomFontTextView tvTimer,
      @NonNull EllipsizingCustomFontTextView tvTitle, @NonNull View vBackgroundColor,
      @NonNull View vBackgroundOrange, @NonNull View vBackgroundViolet) {
    this.rootView = rootView;
    this.btNegative = btNegative;
    this.btPositive = btPositive;
    this.btnShareBadge = btnShareBadge;
    this.clCongratulations = clCongratulations;
    this.clMain = clMain;
    this.dbvBackgroundView = dbvBackgroundView;
    this.dialogRoot = dialogRoot;
    this.guideline = guideline;
    this.ivBadge = ivBadge;
    this.ivBadgeBack = ivBadgeBack;
    this.ivImage = ivImage;
    this.ivSubjectBackground = ivSubjectBackground;
    this.layoutPickCamera = layoutPickCamera;
    this.tvBadgeDescription = tvBadgeDescription;
    this.tvBadgeName = tvBadgeName;
    this.tvCongratulation = tvCongratulation;
    this.tvMessage = tvMessage;
    this.tvNext = tvNext;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
    this.vBackgroundColor = vBackgroundColor;
    this.vBackgroundOrange = vBackgroundOrange;
    this.vBackgroundViolet = vBackgroundViolet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBottomSheetGenericDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBottomSheetGenericDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. A given parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.chat_bottom_sheet_generic_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBottomSheetGenericDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is reported below.
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found. A
    // full pass returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.bt_negative;
      // findChildViewById searches below rootView, not rootView itself. That is why dialogRoot is
      // taken by a cast further down instead of by lookup.
      CustomFontTextView btNegative = ViewBindings.findChildViewById(rootView, id);
      if (btNegative == null) {
        break missingId;
      }

      id = R.id.bt_positive;
      CustomFontTextView btPositive = ViewBindings.findChildViewById(rootView, id);
      if (btPositive == null) {
        break missingId;
      }

      id = R.id.btn_share_badge;
      CustomFontButton btnShareBadge = ViewBindings.findChildViewById(rootView, id);
      if (btnShareBadge == null) {
        break missingId;
      }

      id = R.id.cl_congratulations;
      ConstraintLayout clCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (clCongratulations == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.dbv_background_view;
      DialogBackgroundView dbvBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (dbvBackgroundView == null) {
        break missingId;
      }

      // This cast runs before the later lookups, so a layout whose top element is not a
      // ConstraintLayout throws ClassCastException here, ahead of any missing-view check that
      // follows.
      ConstraintLayout dialogRoot = (ConstraintLayout) rootView;

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_badge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.iv_badge_back;
      ImageView ivBadgeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeBack == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_subject_background;
      ScalingImageView ivSubjectBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivSubjectBackground == null) {
        break missingId;
      }

      id = R.id.layout_pick_camera;
      // Looked up as a plain View because only its presence is checked here. Its inner views are
      // checked by the nested bind.
      View layoutPickCamera = ViewBindings.findChildViewById(rootView, id);
      if (layoutPickCamera == null) {
        break missingId;
      }
      // The nested bind can throw its own NullPointerException for a missing camera or gallery
      // button. That message names the inner ID, not layout_pick_camera.
      ChatLayoutPickCameraBinding binding_layoutPickCamera = ChatLayoutPickCameraBinding.bind(layoutPickCamera);

      id = R.id.tv_badge_description;
      CustomFontTextView tvBadgeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeDescription == null) {
        break missingId;
      }

      id = R.id.tv_badge_name;
      CustomFontTextView tvBadgeName = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeName == null) {
        break missingId;
      }

      id = R.id.tv_congratulation;
      CustomFontTextView tvCongratulation = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulation == null) {
        break missingId;
      }

      id = R.id.tv_message;
      CustomFontTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_next;
      CustomFontTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      CustomFontTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      EllipsizingCustomFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_background_color;
      View vBackgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (vBackgroundColor == null) {
        break missingId;
      }

      id = R.id.v_background_orange;
      View vBackgroundOrange = ViewBindings.findChildViewById(rootView, id);
      if (vBackgroundOrange == null) {
        break missingId;
      }

      id = R.id.v_background_violet;
      View vBackgroundViolet = ViewBindings.findChildViewById(rootView, id);
      if (vBackgroundViolet == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root is cast again for the rootView
      // field, so rootView and dialogRoot hold one reference.
      return new ChatBottomSheetGenericDialogBinding((ConstraintLayout) rootView, btNegative,
          btPositive, btnShareBadge, clCongratulations, clMain, dbvBackgroundView, dialogRoot,
          guideline, ivBadge, ivBadgeBack, ivImage, ivSubjectBackground, binding_layoutPickCamera,
          tvBadgeDescription, tvBadgeName, tvCongratulation, tvMessage, tvNext, tvTimer, tvTitle,
          vBackgroundColor, vBackgroundOrange, vBackgroundViolet);
    }
    // Example: if tv_message is absent, the lookups up to tv_congratulation succeed and id equals
    // R.id.tv_message at the break. getResourceName gives the package:type/entry form, so the
    // message reads "Missing required view with ID: <package>:id/tv_message".
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, so a layout that does not match these fields is caught here rather than
    // later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
