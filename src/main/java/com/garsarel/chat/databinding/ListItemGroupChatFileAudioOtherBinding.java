/*
 * Holds typed references to five views of an audio message row: the status view, the play/pause
 * image, a progress bar, a seek bar and the duration text. The row sits under a ConstraintLayout
 * root. inflate builds the row and hands it to bind. bind resolves every id in order before
 * constructing the binding, and throws a NullPointerException naming the first id it cannot find.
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

/** ViewBinding class for the R.layout.list_item_group_chat_file_audio_other layout file. */
public final class ListItemGroupChatFileAudioOtherBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; whoever adds it to a container owns its placement.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * Receives views that bind has already found, so each argument is non-null here.
   */
  private ListItemGroupChatFileAudioOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull MessageStatusView messageStatusGroupChat, @NonNull ImageView mvPlayPause,
      @NonNull ProgressBar progressBar, @NonNull SeekBar seekBar, @NonNull TextView tvDuration) {
    this.rootView = rootView;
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
   * Inflates with a null parent and without attaching.
   */
  @NonNull
  public static ListItemGroupChatFileAudioOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * false goes to the inflater so the parent only shapes layout params. The root is added with
   * addView afterwards, and only if attachToParent is true.
   */
  @NonNull
  public static ListItemGroupChatFileAudioOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_group_chat_file_audio_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The check order is status, play/pause, progress bar, seek bar, duration. The error names the
   * earliest missing id, so a row lacking both progressBar and tv_duration reports progressBar.
   */
  @NonNull
  public static ListItemGroupChatFileAudioOtherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message_status_group_chat;
      MessageStatusView messageStatusGroupChat = ViewBindings.findChildViewById(rootView, id);
      if (messageStatusGroupChat == null) {
        break missingId;
      }

      id = R.id.mv_play_pause;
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

      // ClassCastException results if rootView is not a ConstraintLayout.
      return new ListItemGroupChatFileAudioOtherBinding((ConstraintLayout) rootView,
          messageStatusGroupChat, mvPlayPause, progressBar, seekBar, tvDuration);
    }
    // id still holds the value set just before the failed lookup, because every step assigns it
    // before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
