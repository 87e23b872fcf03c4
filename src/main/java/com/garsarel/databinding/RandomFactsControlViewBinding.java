/*
 * Wraps the random_facts_control_view layout in one object: a ConstraintLayout holding a
 * FrameLayout, two ImageViews, an ImageButton, a SeekBar and two CustomFontTextViews. inflate
 * turns the layout into views and passes the root to bind. bind looks up seven ids in declaration
 * order and builds the binding only if every one is found. The binding keeps those references in
 * public final fields next to the private root, and getRoot returns that root for placing the
 * whole control in a container.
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

public final class RandomFactsControlViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flScreenSize;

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
  public final CustomFontTextView prestoTotalTime;

  private RandomFactsControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flScreenSize, @NonNull ImageView ivFullScreen,
      @NonNull ImageView ivFullScreenExit, @NonNull CustomFontTextView prestoCurrentTime,
      @NonNull ImageButton prestoPlayPauseButton, @NonNull SeekBar prestoSeekBar,
      @NonNull CustomFontTextView prestoTotalTime) {
    this.rootView = rootView;
    this.flScreenSize = flScreenSize;
    this.ivFullScreen = ivFullScreen;
    this.ivFullScreenExit = ivFullScreenExit;
    this.prestoCurrentTime = prestoCurrentTime;
    this.prestoPlayPauseButton = prestoPlayPauseButton;
    this.prestoSeekBar = prestoSeekBar;
    this.prestoTotalTime = prestoTotalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RandomFactsControlViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is detached and the caller must add it
    // to a hierarchy before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RandomFactsControlViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters here. Adding the view
    // happens on the next lines, so bind runs on the same tree either way.
    View root = inflater.inflate(R.layout.random_facts_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandomFactsControlViewBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out, and its id is reported.
    int id;
    // The seven lookups run top to bottom, and findViewById searches rootView and its descendants.
    // If fl_screen_size and presto_seek_bar were both absent, the first check breaks out and the
    // message names only fl_screen_size.
    missingId: {
      id = R.id.fl_screen_size;
      FrameLayout flScreenSize = rootView.findViewById(id);
      if (flScreenSize == null) {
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

      id = R.id.presto_total_time;
      CustomFontTextView prestoTotalTime = rootView.findViewById(id);
      if (prestoTotalTime == null) {
        break missingId;
      }

      return new RandomFactsControlViewBinding((ConstraintLayout) rootView, flScreenSize,
          ivFullScreen, ivFullScreenExit, prestoCurrentTime, prestoPlayPauseButton, prestoSeekBar,
          prestoTotalTime);
    }
    // Reached only through a break, when id is the one that was not found; a layout edited to drop
    // or rename any of the seven ids fails here at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
