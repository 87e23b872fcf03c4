/*
 * Connects ExoPlayer's audio focus manager to a player: focus commands become playWhenReady
 * updates on the wrapped ExoPlayerImpl, and volume multipliers are forwarded to a listener instead
 * of applied here. It must be built with an ExoPlayerImpl on a thread that has a Looper, since the
 * focus manager's Handler is created on the calling thread.
 */
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;

import com.google.android.exoplayer2.audio.AudioAttributes;

/** A wrapper around {@link AudioFocusManager} */
public final class AudioFocusManagerProxy implements AudioFocusManager.PlayerControl {
  private final AudioFocusManager audioFocusManager;
  private final ExoPlayerImpl player;
  private final VolumeMultiplayerListener volumeMultiplayerListener;

  public interface VolumeMultiplayerListener {

    void onVolumeMultiplier(float volumeMultiplier);
  }

  public AudioFocusManagerProxy(
      ExoPlayer player,
      Context applicationContext,
      VolumeMultiplayerListener volumeMultiplayerListener,
      AudioAttributes audioAttributes) {
    if (!(player instanceof ExoPlayerImpl)) {
      throw new IllegalArgumentException("AudioFocusManagerProxy requires an ExoPlayerImpl");
    }
    this.player = (ExoPlayerImpl) player;
    this.audioFocusManager = new AudioFocusManager(applicationContext, new Handler(), this);
    this.volumeMultiplayerListener = volumeMultiplayerListener;
    this.audioFocusManager.setAudioAttributes(audioAttributes);
  }

  public float getVolumeMultiplier() {
    return audioFocusManager.getVolumeMultiplier();
  }

  public void release() {
    audioFocusManager.release();
  }

  @Override
  public void setVolumeMultiplier(float volumeMultiplier) {
    volumeMultiplayerListener.onVolumeMultiplier(volumeMultiplier);
  }

  @Override
  public void executePlayerCommand(int playerCommand) {
    updatePlayWhenReady(playerCommand);
  }

  private void updatePlayWhenReady(int playerCommand) {
    boolean playWhenReady = player.getPlayWhenReady();
    // A DO_NOT_PLAY command forces false; otherwise the player's own request stands.
    playWhenReady = playWhenReady && playerCommand != AudioFocusManager.PLAYER_COMMAND_DO_NOT_PLAY;
    int playbackSuppressionReason = Player.PLAYBACK_SUPPRESSION_REASON_NONE;
    // Any command other than PLAY_WHEN_READY marks playback as suppressed by transient focus loss:
    // true with PLAY_WHEN_READY gives reason none, true with another command stays true but
    // suppressed, and DO_NOT_PLAY gives false with reason none.
    if (playWhenReady && playerCommand != AudioFocusManager.PLAYER_COMMAND_PLAY_WHEN_READY) {
      playbackSuppressionReason = Player.PLAYBACK_SUPPRESSION_REASON_TRANSIENT_AUDIO_FOCUS_LOSS;
    }
    player.setPlayWhenReady(playWhenReady, playbackSuppressionReason);
  }
}
