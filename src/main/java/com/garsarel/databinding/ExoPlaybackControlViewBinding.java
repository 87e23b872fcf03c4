/*
 * Gives typed access to the exo_playback_control_view layout: its ConstraintLayout root plus
 * fifteen descendant views held in final fields, so callers skip repeated id lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind resolves every required id in a
 * fixed order and calls the private constructor only when all fifteen are found. The fields are
 * final references taken once, so views swapped into the tree later are not reflected here.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class ExoPlaybackControlViewBinding implements ViewBinding {
  /**
   * The same object bind received. bind casts it to ConstraintLayout only when building the
   * instance, so a layout with another root type passes every lookup and then fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView exoDuration;

  @NonNull
  public final ImageView exoFfwd;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final CustomFontTextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView exoRew;

  @NonNull
  public final FrameLayout flCaptions;

  @NonNull
  public final FrameLayout flPlayPause;

  @NonNull
  public final FrameLayout flScreenSize;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClosedCaption;

  @NonNull
  public final ImageView ivClosedCaptionDisable;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivFullScreenExit;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. It stores the references and does no checking of its own.
   */
  private ExoPlaybackControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView exoDuration, @NonNull ImageView exoFfwd,
      @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay,
      @NonNull CustomFontTextView exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull ImageView exoRew, @NonNull FrameLayout flCaptions, @NonNull FrameLayout flPlayPause,
      @NonNull FrameLayout flScreenSize, @NonNull ImageView ivBack,
      @NonNull ImageView ivClosedCaption, @NonNull ImageView ivClosedCaptionDisable,
      @NonNull ImageView ivFullScreen, @NonNull ImageView ivFullScreenExit) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
    this.flCaptions = flCaptions;
    this.flPlayPause = flPlayPause;
    this.flScreenSize = flScreenSize;
    this.ivBack = ivBack;
    this.ivClosedCaption = ivClosedCaption;
    this.ivClosedCaptionDisable = ivClosedCaptionDisable;
    this.ivFullScreen = ivFullScreen;
    this.ivFullScreenExit = ivFullScreenExit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-derived layout params and is attached nowhere, so
    // the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout params are built for it. The
    // attach flag here is always false, and attachment is done by addView below, so bind sees the
    // bare root either way. When attachToParent is true, parent must be non-null because addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.exo_playback_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first id not found ends the labelled block with id still
   * naming it. Example: if exo_rew were absent, the six lookups before it succeed, id is left at
   * R.id.exo_rew, and the message names that resource rather than any later one.
   */
  @NonNull
  public static ExoPlaybackControlViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block works as a forward jump. Any break skips the constructor call and falls
    // through to the throw, so reaching the line after the block always means a lookup failed.
    missingId: {
      id = R.id.exo_duration;
      CustomFontTextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageView exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      CustomFontTextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageView exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.fl_captions;
      FrameLayout flCaptions = ViewBindings.findChildViewById(rootView, id);
      if (flCaptions == null) {
        break missingId;
      }

      id = R.id.fl_play_pause;
      FrameLayout flPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (flPlayPause == null) {
        break missingId;
      }

      id = R.id.fl_screen_size;
      FrameLayout flScreenSize = ViewBindings.findChildViewById(rootView, id);
      if (flScreenSize == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_closed_caption;
      ImageView ivClosedCaption = ViewBindings.findChildViewById(rootView, id);
      if (ivClosedCaption == null) {
        break missingId;
      }

      id = R.id.iv_closed_caption_disable;
      ImageView ivClosedCaptionDisable = ViewBindings.findChildViewById(rootView, id);
      if (ivClosedCaptionDisable == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_full_screen_exit;
      ImageView ivFullScreenExit = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreenExit == null) {
        break missingId;
      }

      return new ExoPlaybackControlViewBinding((ConstraintLayout) rootView, exoDuration, exoFfwd,
          exoPause, exoPlay, exoPosition, exoProgress, exoRew, flCaptions, flPlayPause,
          flScreenSize, ivBack, ivClosedCaption, ivClosedCaptionDisable, ivFullScreen,
          ivFullScreenExit);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // Throwing here makes a layout/binding mismatch surface when bind runs, not at first use of a
    // field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
