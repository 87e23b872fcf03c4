/*
 * Maps the free-video playback screen's views onto typed fields: a media3 PlayerView, two progress
 * indicators, retry, like, share and next controls, a promotional banner card, and topic and quest
 * labels. inflate builds the layout and hands its root to bind, and bind can also wrap a root
 * inflated elsewhere. bind resolves each of the thirteen child ids in a fixed order. It throws on
 * the first missing one with its resource name, so every field of a built instance refers to a
 * view. clRoot and the private root are the same object.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontButton;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.GlobalProgressBar;
import com.garsarel.controllers.customViews.RoundRectCornerImageView;

public final class ActivityFreeVideoPlaybackBinding implements ViewBinding {
  /**
   * Backs getRoot; bind also stores this same object in clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontButton btNext;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Typed only as View, so callers get just the base View methods unless they cast.
   */
  @NonNull
  public final View customBg;

  @NonNull
  public final CardView cvPromotionalBanner;

  @NonNull
  public final ProgressBar exoPlayerProgress;

  @NonNull
  public final GlobalProgressBar gpbProgressBar;

  @NonNull
  public final ImageView ivLikeDislike;

  @NonNull
  public final RoundRectCornerImageView ivPromotionalBanner;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final ImageView ivRetryDrm;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final PlayerView sePlayerView;

  @NonNull
  public final CustomFontTextView tvQuestName;

  @NonNull
  public final CustomFontTextView tvTopicName;

  /**
   * Private; its only caller is bind, after every lookup has returned non-null.
   */
  private ActivityFreeVideoPlaybackBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontButton btNext, @NonNull ConstraintLayout clRoot, @NonNull View customBg,
      @NonNull CardView cvPromotionalBanner, @NonNull ProgressBar exoPlayerProgress,
      @NonNull GlobalProgressBar gpbProgressBar, @NonNull ImageView ivLikeDislike,
      @NonNull RoundRectCornerImageView ivPromotionalBanner, @NonNull ImageView ivRetry,
      @NonNull ImageView ivRetryDrm, @NonNull ImageView ivShare, @NonNull PlayerView sePlayerView,
      @NonNull CustomFontTextView tvQuestName, @NonNull CustomFontTextView tvTopicName) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.clRoot = clRoot;
    this.customBg = customBg;
    this.cvPromotionalBanner = cvPromotionalBanner;
    this.exoPlayerProgress = exoPlayerProgress;
    this.gpbProgressBar = gpbProgressBar;
    this.ivLikeDislike = ivLikeDislike;
    this.ivPromotionalBanner = ivPromotionalBanner;
    this.ivRetry = ivRetry;
    this.ivRetryDrm = ivRetryDrm;
    this.ivShare = ivShare;
    this.sePlayerView = sePlayerView;
    this.tvQuestName = tvQuestName;
    this.tvTopicName = tvTopicName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeVideoPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeVideoPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent, if given, supplies layout params, and the root is
    // added afterwards only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_free_video_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeVideoPlaybackBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each id is assigned before its lookup, so when a break leaves the block id still names the
    // view that was not found; with iv_retry and tv_topic_name both absent, iv_retry is reported
    // because it comes first.
    missingId: {
      id = R.id.bt_next;
      CustomFontButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      // No lookup here: clRoot is the root cast to ConstraintLayout, so any other root type throws
      // ClassCastException instead of taking the missing-view path.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.custom_bg;
      // custom_bg only has to exist; a view of any type satisfies this lookup.
      View customBg = ViewBindings.findChildViewById(rootView, id);
      if (customBg == null) {
        break missingId;
      }

      id = R.id.cv_promotional_banner;
      CardView cvPromotionalBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvPromotionalBanner == null) {
        break missingId;
      }

      id = R.id.exo_player_progress;
      ProgressBar exoPlayerProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerProgress == null) {
        break missingId;
      }

      // The search runs from this root, so only a view with this id inside this layout is
      // accepted.
      id = R.id.gpb_progress_bar;
      GlobalProgressBar gpbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (gpbProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_like_dislike;
      ImageView ivLikeDislike = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeDislike == null) {
        break missingId;
      }

      id = R.id.iv_promotional_banner;
      RoundRectCornerImageView ivPromotionalBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotionalBanner == null) {
        break missingId;
      }

      id = R.id.iv_retry;
      ImageView ivRetry = ViewBindings.findChildViewById(rootView, id);
      if (ivRetry == null) {
        break missingId;
      }

      id = R.id.iv_retry_drm;
      ImageView ivRetryDrm = ViewBindings.findChildViewById(rootView, id);
      if (ivRetryDrm == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.se_player_view;
      PlayerView sePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (sePlayerView == null) {
        break missingId;
      }

      id = R.id.tv_quest_name;
      CustomFontTextView tvQuestName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestName == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      CustomFontTextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root is passed both as the root and
      // as clRoot.
      return new ActivityFreeVideoPlaybackBinding((ConstraintLayout) rootView, btNext, clRoot,
          customBg, cvPromotionalBanner, exoPlayerProgress, gpbProgressBar, ivLikeDislike,
          ivPromotionalBanner, ivRetry, ivRetryDrm, ivShare, sePlayerView, tvQuestName, tvTopicName);
    }
    // getResourceName converts the id left by the break into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never holds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
