/*
 * Gives typed access to six views of an audio message row: an inner container, a message status
 * view, the play/pause image, a progress bar, a seek bar and the duration text. inflate creates
 * the row from its layout and passes the root to bind. bind looks up all six ids in a fixed order
 * and only then calls the private constructor, so a returned binding holds no null view. The first
 * id that cannot be found ends binding with a NullPointerException that names it.
 */
package com.garsarel.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.chat.R;
import com.garsarel.chat.widget.MessageStatusView;

/** ViewBinding class for the R.layout.list_item_group_chat_file_audio_me layout file. */
public final class ListItemGroupChatFileAudioMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An inner ConstraintLayout found by id below the root; it is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout audioLayout;

  @NonNull
  public final MessageStatusView messageStatusGroupChat;

  @NonNull
  public final ImageView mvPlayPause;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvDuration;

  /**
   * Stores references only; every check has already happened in bind.
   */
  private ListItemGroupChatFileAudioMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout audioLayout,
      @NonNull MessageStatusView messageStatusGroupChat, @NonNull ImageView mvPlayPause,
      @NonNull ProgressBar progressBar, @NonNull SeekBar seekBar, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.audioLayout = audioLayout;
    this.messageStatusGroupChat = messageStatusGroupChat;
    this.mvPlayPause = mvPlayPause;
    this.progressBar = progressBar;
    this.seekBar = seekBar;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static ListItemGroupChatFileAudioMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches because false is passed. addView then runs only when
   * attachToParent is true, after the parent has provided layout params.
   */
  @NonNull
  public static ListItemGroupChatFileAudioMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_group_chat_file_audio_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order audioLayout, message status, play/pause, progress bar, seek bar,
   * duration. If both audioLayout and tv_duration are absent, the error names audioLayout.
   */
  @NonNull
  public static ListItemGroupChatFileAudioMeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.audioLayout;
      ConstraintLayout audioLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioLayout == null) {
        break missingId;
      }

      id = R.id.message_status_group_chat;
      MessageStatusView messageStatusGroupChat = ViewBindings.findChildViewById(rootView, id);
      if (messageStatusGroupChat == null) {
        break missingId;
      }

      id = R.id.mv_play_pause;
      // The generic lookup is cast to the declared type, so a view with this id but an unrelated
      // class throws ClassCastException here instead of yielding null.
      ImageView mvPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (mvPlayPause == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      return new ListItemGroupChatFileAudioMeBinding((ConstraintLayout) rootView, audioLayout,
          messageStatusGroupChat, mvPlayPause, progressBar, seekBar, tvDuration);
    }
    // Reached only through a break, so id is the last value assigned, the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
