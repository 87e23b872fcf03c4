/*
 * Holds typed references to the views of the bottom_sheet_practice_dialog layout, so callers reach
 * them as fields instead of calling findViewById again and again. Either inflate overload creates
 * the view tree and hands its root to bind. bind looks up each required ID in a fixed order and
 * builds the object through the private constructor only once all of them are found. Three
 * included layouts are exposed as their own binding objects rather than as plain views. The first
 * ID that cannot be found stops binding with a NullPointerException naming that ID, so a partly
 * filled instance is never returned.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontButton;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.DialogBackgroundView;
import com.garsarel.controllers.customViews.EllipsizingCustomFontTextView;
import com.garsarel.controllers.customViews.ScalingImageView;

import nl.dionsegijn.konfetti.KonfettiView;

public final class BottomSheetPracticeDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; the same object is
   * also published as dialogRoot.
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
  public final ConstraintLayout chatBundle;

  @NonNull
  public final ConstraintLayout clCongratulations;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final DialogBackgroundView dbvBackgroundView;

  /**
   * Not looked up by ID: bind fills it with the root view itself cast to ConstraintLayout, so this
   * field and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout dialogRoot;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineBadge;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivBadgeBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ScalingImageView ivSubjectBackground;

  @NonNull
  public final KonfettiView kvKonfetti;

  /**
   * Binding for the view found at R.id.layout_pick_camera; the children of that included layout
   * are reached through this object, not through fields of this class.
   */
  @NonNull
  public final LayoutPickCameraBinding layoutPickCamera;

  /**
   * Same arrangement as layoutPickCamera, for the view found at R.id.layout_rate_tutor.
   */
  @NonNull
  public final LayoutRateTutorBinding layoutRateTutor;

  /**
   * Same arrangement again, for the view found at R.id.layout_subscribe.
   */
  @NonNull
  public final LayoutSubscribeBinding layoutSubscribe;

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

  @NonNull
  public final TextView videoTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is already non-null;
   * the constructor just stores them and does no checking of its own.
   */
  private BottomSheetPracticeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView btNegative, @NonNull CustomFontTextView btPositive,
      @NonNull CustomFontButton btnShareBadge, @NonNull ConstraintLayout chatBundle,
      @NonNull ConstraintLayout clCongratulations, @NonNull ConstraintLayout clMain,
      @NonNull DialogBackgroundView dbvBackgroundView, @NonNull ConstraintLayout dialogRoot,
      @NonNull Guideline guideline, @NonNull Guideline guidelineBadge, @NonNull ImageView ivBadge,
      @NonNull ImageView ivBadgeBack, @NonNull ImageView ivImage,
      @NonNull ScalingImageView ivSubjectBackground, @NonNull KonfettiView kvKonfetti,
      @NonNull LayoutPickCameraBinding layoutPickCamera, @NonNull LayoutRateTutorBinding layoutRateTutor,
      @NonNull LayoutSubscribeBinding layoutSubscribe, @NonNull CustomFontTextView tvBadgeDescription,
      @NonNull CustomFontTextView tvBadgeName, @NonNull CustomFontTextView tvCongratulation,
      @NonNull CustomFontTextView tvMessage, @NonNull CustomFontTextView tvNext,
      @NonNull CustomFontTextView tvTimer, @NonNull EllipsizingCustomFontTextView tvTitle,
      @NonNull View vBackgroundColor, @NonNull View vBackgroundOrange,
      @NonNull View vBackgroundViolet, @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.btNegative = btNegative;
    this.btPositive = btPositive;
    this.btnShareBadge = btnShareBadge;
    this.chatBundle = chatBundle;
    this.clCongratulations = clCongratulations;
    this.clMain = clMain;
    this.dbvBackgroundView = dbvBackgroundView;
    this.dialogRoot = dialogRoot;
    this.guideline = guideline;
    this.guidelineBadge = guidelineBadge;
    this.ivBadge = ivBadge;
    this.ivBadgeBack = ivBadgeBack;
    this.ivImage = ivImage;
    this.ivSubjectBackground = ivSubjectBackground;
    this.kvKonfetti = kvKonfetti;
    this.layoutPickCamera = layoutPickCamera;
    this.layoutRateTutor = layoutRateTutor;
    this.layoutSubscribe = layoutSubscribe;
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
    this.videoTitle = videoTitle;
  }

  /**
   * Returns the view that was given to bind, the same object as dialogRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root is created without layout parameters
   * from any container until someone adds it somewhere.
   */
  @NonNull
  public static BottomSheetPracticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root's layout parameters are built for that
   * container, while the attaching is done by hand afterwards. parent must be non-null when
   * attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static BottomSheetPracticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_practice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view, not only one from inflate. rootView must be a
   * ConstraintLayout, or the casts throw ClassCastException once the lookups reach them.
   */
  @NonNull
  public static BottomSheetPracticeDialogBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    // Every failed lookup breaks out of this labeled block to the error code below it. Control
    // cannot fall off the end, because the block ends in a return.
    missingId: {
      // id is assigned before each lookup so that, on a break, it still holds the ID that was not
      // found.
      id = R.id.bt_negative;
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

      id = R.id.chat_bundle;
      ConstraintLayout chatBundle = ViewBindings.findChildViewById(rootView, id);
      if (chatBundle == null) {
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

      // dialogRoot needs no lookup or null check: it is the root itself, cast the same way as the
      // root passed to the constructor.
      ConstraintLayout dialogRoot = (ConstraintLayout) rootView;

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_badge;
      Guideline guidelineBadge = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBadge == null) {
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

      id = R.id.kv_konfetti;
      KonfettiView kvKonfetti = ViewBindings.findChildViewById(rootView, id);
      if (kvKonfetti == null) {
        break missingId;
      }

      // Included layouts are found as a plain View and then wrapped by their own binding's bind.
      // This happens after the null check, so that bind never receives null.
      id = R.id.layout_pick_camera;
      View layoutPickCamera = ViewBindings.findChildViewById(rootView, id);
      if (layoutPickCamera == null) {
        break missingId;
      }
      LayoutPickCameraBinding binding_layoutPickCamera = LayoutPickCameraBinding.bind(layoutPickCamera);

      id = R.id.layout_rate_tutor;
      View layoutRateTutor = ViewBindings.findChildViewById(rootView, id);
      if (layoutRateTutor == null) {
        break missingId;
      }
      LayoutRateTutorBinding binding_layoutRateTutor = LayoutRateTutorBinding.bind(layoutRateTutor);

      id = R.id.layout_subscribe;
      View layoutSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubscribe == null) {
        break missingId;
      }
      LayoutSubscribeBinding binding_layoutSubscribe = LayoutSubscribeBinding.bind(layoutSubscribe);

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

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // Reached only when all the lookups above have succeeded. The root is cast again here and is
      // also passed as dialogRoot, so two fields end up referring to it.
      return new BottomSheetPracticeDialogBinding((ConstraintLayout) rootView, btNegative,
          btPositive, btnShareBadge, chatBundle, clCongratulations, clMain, dbvBackgroundView,
          dialogRoot, guideline, guidelineBadge, ivBadge, ivBadgeBack, ivImage, ivSubjectBackground,
          kvKonfetti, binding_layoutPickCamera, binding_layoutRateTutor, binding_layoutSubscribe,
          tvBadgeDescription, tvBadgeName, tvCongratulation, tvMessage, tvNext, tvTimer, tvTitle,
          vBackgroundColor, vBackgroundOrange, vBackgroundViolet, videoTitle);
    }
    // Example: if bt_negative through cl_main are found but dbv_background_view is missing, id
    // still equals R.id.dbv_background_view. The message then ends with that ID's full resource
    // name in package:type/entry form, ending in id/dbv_background_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
