/*
 * Wraps the video_playback_control_view layout in one object: a ConstraintLayout with two
 * FrameLayouts, seven ImageViews, an ImageButton, a SeekBar and two CustomFontTextViews. inflate
 * creates the tree and hands the root to bind. bind looks up thirteen ids in a fixed order and
 * constructs the binding only after the last one is found. Because the constructor is private and
 * reached only from bind, every public field of a returned binding refers to a view inside
 * getRoot's tree.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class VideoPlaybackControlViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flCaptions;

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

  @NonNull
  public final CustomFontTextView prestoCurrentTime;

  @NonNull
  public final ImageButton prestoPlayPauseButton;

  @NonNull
  public final SeekBar prestoSeekBar;

  @NonNull
  public final ImageView prestoSkipBackButton;

  @NonNull
  public final ImageView prestoSkipForwardButton;

  @NonNull
  public final CustomFontTextView prestoTotalTime;

  /**
   * All thirteen views plus the root arrive already null-checked by bind. The constructor only
   * copies them into final fields, so the binding cannot be repointed later.
   */
  private VideoPlaybackControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flCaptions, @NonNull FrameLayout flScreenSize, @NonNull ImageView ivBack,
      @NonNull ImageView ivClosedCaption, @NonNull ImageView ivClosedCaptionDisable,
      @NonNull ImageView ivFullScreen, @NonNull ImageView ivFullScreenExit,
      @NonNull CustomFontTextView prestoCurrentTime, @NonNull ImageButton prestoPlayPauseButton,
      @NonNull SeekBar prestoSeekBar, @NonNull ImageView prestoSkipBackButton,
      @NonNull ImageView prestoSkipForwardButton, @NonNull CustomFontTextView prestoTotalTime) {
    this.rootView = rootView;
    this.flCaptions = flCaptions;
    this.flScreenSize = flScreenSize;
    this.ivBack = ivBack;
    this.ivClosedCaption = ivClosedCaption;
    this.ivClosedCaptionDisable = ivClosedCaptionDisable;
    this.ivFullScreen = ivFullScreen;
    this.ivFullScreenExit = ivFullScreenExit;
    this.prestoCurrentTime = prestoCurrentTime;
    this.prestoPlayPauseButton = prestoPlayPauseButton;
    this.prestoSeekBar = prestoSeekBar;
    this.prestoSkipBackButton = prestoSkipBackButton;
    this.prestoSkipForwardButton = prestoSkipForwardButton;
    this.prestoTotalTime = prestoTotalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlaybackControlViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the returned root is
    // not in any hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlaybackControlViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps inflation and attaching separate, so
    // bind sees the same tree whether or not the view was attached. With attachToParent true, the
    // parent must not be null.
    View root = inflater.inflate(R.layout.video_playback_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlaybackControlViewBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out, and its id is reported.
    int id;
    // id is overwritten before every lookup, so on a break it is the first of the thirteen that
    // failed. For example, if ivClosedCaption and prestoTotalTime were both missing, the checks
    // stop at ivClosedCaption and never reach the later ones.
    missingId: {
      id = R.id.fl_captions;
      FrameLayout flCaptions = rootView.findViewById(id);
      if (flCaptions == null) {
        break missingId;
      }

      id = R.id.fl_screen_size;
      FrameLayout flScreenSize = rootView.findViewById(id);
      if (flScreenSize == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClosedCaption;
      ImageView ivClosedCaption = rootView.findViewById(id);
      if (ivClosedCaption == null) {
        break missingId;
      }

      id = R.id.ivClosedCaptionDisable;
      ImageView ivClosedCaptionDisable = rootView.findViewById(id);
      if (ivClosedCaptionDisable == null) {
        break missingId;
      }

      id = R.id.ivFullScreen;
      ImageView ivFullScreen = rootView.findViewById(id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.ivFullScreenExit;
      ImageView ivFullScreenExit = rootView.findViewById(id);
      if (ivFullScreenExit == null) {
        break missingId;
      }

      id = R.id.presto_current_time;
      CustomFontTextView prestoCurrentTime = rootView.findViewById(id);
      if (prestoCurrentTime == null) {
        break missingId;
      }

      id = R.id.presto_play_pause_button;
      ImageButton prestoPlayPauseButton = rootView.findViewById(id);
      if (prestoPlayPauseButton == null) {
        break missingId;
      }

      id = R.id.presto_seek_bar;
      SeekBar prestoSeekBar = rootView.findViewById(id);
      if (prestoSeekBar == null) {
        break missingId;
      }

      id = R.id.presto_skip_back_button;
      ImageView prestoSkipBackButton = rootView.findViewById(id);
      if (prestoSkipBackButton == null) {
        break missingId;
      }

      id = R.id.presto_skip_forward_button;
      ImageView prestoSkipForwardButton = rootView.findViewById(id);
      if (prestoSkipForwardButton == null) {
        break missingId;
      }

      // This is the last lookup; control reaches the constructor call below only if it succeeds.
      id = R.id.presto_total_time;
      CustomFontTextView prestoTotalTime = rootView.findViewById(id);
      if (prestoTotalTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, matching the root field and
      // getRoot's return type. Another root type throws ClassCastException here even with all ids
      // present.
      return new VideoPlaybackControlViewBinding((ConstraintLayout) rootView, flCaptions,
          flScreenSize, ivBack, ivClosedCaption, ivClosedCaptionDisable, ivFullScreen,
          ivFullScreenExit, prestoCurrentTime, prestoPlayPauseButton, prestoSeekBar,
          prestoSkipBackButton, prestoSkipForwardButton, prestoTotalTime);
    }
    // getResourceName gives the full package:type/entry form, for example com.garsarel:id/ivBack,
    // so the message names the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals the absent view, so a layout missing any of these ids fails at
    // bind time rather than leaving a null field to be found later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
