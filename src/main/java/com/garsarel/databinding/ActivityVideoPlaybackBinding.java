/*
 * Wraps the view tree of the activity_video_playback layout, giving typed final fields for the
 * player view, its controller and progress views, the promotional banner and the action icons. The
 * inflate overloads build the tree and delegate to bind. bind checks each child by id and casts
 * the root to ConstraintLayout once, for clRoot. The result goes to the private constructor only
 * when every lookup succeeded.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.branovex.android.player.PlayerView;
import com.branovex.sdk.playerui.PlayerControllerProgressBar;
import com.branovex.sdk.playerui.PlayerControllerView;
import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontButton;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.GlobalProgressBar;
import com.garsarel.controllers.customViews.RoundRectCornerImageView;

public final class ActivityVideoPlaybackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontButton btNext;

  /**
   * Holds the same object as rootView; bind assigns the cast root to it instead of looking it up
   * by id.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Typed as plain View, so any view class under custom_bg satisfies the binding.
   */
  @NonNull
  public final View customBg;

  @NonNull
  public final CardView cvPromotionalBanner;

  /**
   * The player view and the two controller types come from an external player library; bind only
   * checks that they exist and casts them.
   */
  @NonNull
  public final PlayerView epvPlayerView;

  @NonNull
  public final GlobalProgressBar gpbProgressBar;

  @NonNull
  public final ImageView ivLikeDislike;

  @NonNull
  public final RoundRectCornerImageView ivPromotionalBanner;

  @NonNull
  public final ImageView ivRetryDrm;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final PlayerControllerProgressBar pbPrestoPlayer;

  @NonNull
  public final PlayerControllerView pcvPlayerControls;

  @NonNull
  public final CustomFontTextView tvQuestName;

  @NonNull
  public final CustomFontTextView tvTopicName;

  private ActivityVideoPlaybackBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontButton btNext, @NonNull ConstraintLayout clRoot, @NonNull View customBg,
      @NonNull CardView cvPromotionalBanner, @NonNull PlayerView epvPlayerView,
      @NonNull GlobalProgressBar gpbProgressBar, @NonNull ImageView ivLikeDislike,
      @NonNull RoundRectCornerImageView ivPromotionalBanner, @NonNull ImageView ivRetryDrm,
      @NonNull ImageView ivShare, @NonNull PlayerControllerProgressBar pbPrestoPlayer,
      @NonNull PlayerControllerView pcvPlayerControls, @NonNull CustomFontTextView tvQuestName,
      @NonNull CustomFontTextView tvTopicName) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.clRoot = clRoot;
    this.customBg = customBg;
    this.cvPromotionalBanner = cvPromotionalBanner;
    this.epvPlayerView = epvPlayerView;
    this.gpbProgressBar = gpbProgressBar;
    this.ivLikeDislike = ivLikeDislike;
    this.ivPromotionalBanner = ivPromotionalBanner;
    this.ivRetryDrm = ivRetryDrm;
    this.ivShare = ivShare;
    this.pbPrestoPlayer = pbPrestoPlayer;
    this.pcvPlayerControls = pcvPlayerControls;
    this.tvQuestName = tvQuestName;
    this.tvTopicName = tvTopicName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root; the caller must add getRoot() to a window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching happens below; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_video_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlaybackBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // Lookups stop at the first null, so only the earliest missing view in this order is named,
    // even if later ones are absent too.
    missingId: {
      id = R.id.btNext;
      CustomFontButton btNext = rootView.findViewById(R.id.btNext);
      if (btNext == null) {
        break missingId;
      }

      // No id is recorded for this step because it is a cast rather than a lookup; a
      // non-ConstraintLayout root throws ClassCastException here, after btNext has already been
      // found.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.custom_bg;
      View customBg = rootView.findViewById(R.id.custom_bg);
      if (customBg == null) {
        break missingId;
      }

      id = R.id.cv_promotionalBanner;
      CardView cvPromotionalBanner = rootView.findViewById(R.id.cv_promotionalBanner);
      if (cvPromotionalBanner == null) {
        break missingId;
      }

      // findViewById returns the first match in the tree, so an id reused inside a nested layout
      // would bind whichever view is found first.
      id = R.id.epvPlayerView;
      PlayerView epvPlayerView = rootView.findViewById(R.id.epvPlayerView);
      if (epvPlayerView == null) {
        break missingId;
      }

      id = R.id.gpb_progress_bar;
      GlobalProgressBar gpbProgressBar = rootView.findViewById(R.id.gpb_progress_bar);
      if (gpbProgressBar == null) {
        break missingId;
      }

      id = R.id.ivLikeDislike;
      ImageView ivLikeDislike = rootView.findViewById(R.id.ivLikeDislike);
      if (ivLikeDislike == null) {
        break missingId;
      }

      id = R.id.iv_promotionalBanner;
      RoundRectCornerImageView ivPromotionalBanner = rootView.findViewById(R.id.iv_promotionalBanner);
      if (ivPromotionalBanner == null) {
        break missingId;
      }

      id = R.id.ivRetryDrm;
      ImageView ivRetryDrm = rootView.findViewById(R.id.ivRetryDrm);
      if (ivRetryDrm == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(R.id.ivShare);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.pb_presto_player;
      PlayerControllerProgressBar pbPrestoPlayer = rootView.findViewById(R.id.pb_presto_player);
      if (pbPrestoPlayer == null) {
        break missingId;
      }

      id = R.id.pcv_player_controls;
      PlayerControllerView pcvPlayerControls = rootView.findViewById(R.id.pcv_player_controls);
      if (pcvPlayerControls == null) {
        break missingId;
      }

      id = R.id.tv_quest_name;
      CustomFontTextView tvQuestName = rootView.findViewById(R.id.tv_quest_name);
      if (tvQuestName == null) {
        break missingId;
      }

      id = R.id.tvTopicName;
      CustomFontTextView tvTopicName = rootView.findViewById(R.id.tvTopicName);
      if (tvTopicName == null) {
        break missingId;
      }

      // rootView is cast again here and passed both as the root and, through clRoot, as a field,
      // so the two refer to one object.
      return new ActivityVideoPlaybackBinding((ConstraintLayout) rootView, btNext, clRoot,
          customBg, cvPromotionalBanner, epvPlayerView, gpbProgressBar, ivLikeDislike,
          ivPromotionalBanner, ivRetryDrm, ivShare, pbPrestoPlayer, pcvPlayerControls, tvQuestName,
          tvTopicName);
    }
    // id holds the first missing view's id; for example, if ivRetryDrm is absent, the message
    // names it, and ivShare and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
