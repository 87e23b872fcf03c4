/*
 * Feeds subtitle samples from the player's text track to a parser helper running on its own
 * thread, and drives a SubtitlesView to draw at the current playback position. Each enable creates
 * a new parser thread and helper and hands them to the view; each disable detaches the view,
 * disposes the helper and stops the thread. A view can arrive before or after enabling: setView
 * stores it while disabled and moves the helper from the old view to the new one while enabled.
 * During render one sample is read into a helper buffer and enqueued together with the subtitle
 * URL's directory as a base path.
 */
package com.branovex.sdk.subtitles;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.branovex.android.player.PlayerController;
import com.branovex.android.player.PlayerControllerPlugin;
import com.branovex.android.player.models.SubtitleTrack;
import com.branovex.android.subtitles.SubtitlesStyle;
import com.branovex.android.subtitles.SubtitlesStyleObserver;
import com.branovex.android.utils.ViewScanner;
import com.branovex.utils.Log;
import com.google.android.exoplayer2.BaseRenderer;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.text.SubtitleInputBuffer;

import java.util.Collection;

class SubtitlesTrackRenderer extends BaseRenderer
    implements Handler.Callback, SubtitlesStyleObserver, PlayerControllerPlugin.ComponentViewListener {
  private static final String TAG = "SubtitlesTrackRenderer";

  /**
   * Shared by supportsFormat here and by the plugin's capabilities lookup, so both give the same
   * answer.
   */
  public static RendererCapabilities RENDERER_CAPABILITIES = new SubtitlesRendererCapabilities();

  private SubtitlesView view;
  private boolean enabled;
  private final PlayerController playerController;
  private final FormatHolder formatHolder;
  private SubtitleParserHelper parserHelper;
  private SubtitleInputBuffer inputBuffer;
  private boolean inputStreamEnded;
  private final Handler textRendererHandler;
  private HandlerThread parserThread;

  /**
   * @param looper The looper associated with the thread on which the renderer will be used.
   */
  public SubtitlesTrackRenderer(
      SubtitlesView view, Looper looper, PlayerController playerController) {
    super(C.TRACK_TYPE_TEXT);
    this.view = view;
    // Callbacks on this handler run on the given looper; onEnabled hands it to each new parser
    // helper.
    this.textRendererHandler = new Handler(looper, this);
    this.playerController = playerController;
    this.formatHolder = new FormatHolder();
    this.enabled = false;
  }

  @Override
  public final int supportsFormat(Format format) throws ExoPlaybackException {
    return RENDERER_CAPABILITIES.supportsFormat(format);
  }

  @Override
  public int supportsMixedMimeTypeAdaptation() throws ExoPlaybackException {
    return RENDERER_CAPABILITIES.supportsMixedMimeTypeAdaptation();
  }

  @Override
  protected void onStreamChanged(Format[] formats, long offsetUs) throws ExoPlaybackException {
    // Before onEnabled there is no helper, so the format is not forwarded; only the first format
    // in the array is used.
    if (parserHelper != null) {
      // Update subtitle format for parser.
      parserHelper.setFormat(formats[0]);
    }
  }

  @Override
  protected void onEnabled(boolean joining) throws ExoPlaybackException {
    super.onEnabled(joining);
    // A fresh thread is needed on each enable because onDisabled quits the previous one.
    parserThread = new HandlerThread("textParser");
    parserThread.start();
    parserHelper = new SubtitleParserHelper(parserThread.getLooper(), textRendererHandler);
    enabled = true;
    // already created view?
    if (view != null) {
      view.setJNIHelper(parserHelper);
      view.setImagePool(parserHelper.imagePool());
    }
  }

  private void setView(SubtitlesView view) {
    // Setting the same view again does nothing, which avoids detaching and reattaching the helper.
    if (this.view == view) {
      return;
    }
    if (enabled) {
      if (this.view != null) {
        this.view.setJNIHelper(null);
        this.view.setImagePool(null);
        // Schedules a redraw of the old view after its helper and pool are cleared.
        this.view.postInvalidate();
      }
      this.view = view;
      if (this.view != null) {
        this.view.setJNIHelper(parserHelper);
        this.view.setImagePool(parserHelper.imagePool());
      }
    } else {
      // we are not yet enabled - so we just store it for later
      this.view = view;
    }
  }

  @Override
  protected void onDisabled() {
    // Detaching the view first means it no longer holds the helper or its pool when the helper is
    // disposed.
    if (view != null) {
      view.setJNIHelper(null);
      view.setImagePool(null);
      view.postInvalidate();
    }
    enabled = false;
    parserHelper.disposeWhenReady();
    parserHelper = null;
    inputBuffer = null;
    // quitSafely exists from API 18; it lets messages already due finish before the looper stops,
    // while quit drops them.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
      parserThread.quitSafely();
    } else {
      parserThread.quit();
    }
    parserThread = null;
    super.onDisabled();
  }


  @Override
  protected void onPositionReset(long positionUs, boolean joining) throws ExoPlaybackException {
    inputStreamEnded = false;
    if (parserHelper != null) {
      parserHelper.flush();
      // After a seek the held buffer belongs to the flushed state, so a new one is dequeued on the
      // next render.
      inputBuffer = null;
    }
  }

  @Override
  public boolean isEnded() {
    return true;
  }

  @Override
  public boolean isReady() {
    return true;
  }

  @Override
  public void render(long positionUs, long elapsedRealtimeUs) throws ExoPlaybackException {
    if (getState() != Renderer.STATE_STARTED) {
      return;
    }

    if (view != null) {
      this.view.update(positionUs);
    } else {
      Log.w(TAG, "No SubtitlesView set to render");
    }

    if (!inputStreamEnded) {
      // A buffer is kept across calls until a sample is read into it; if the helper has none free,
      // nothing is read this pass.
      if (inputBuffer == null) {
        inputBuffer = parserHelper.dequeueInputBuffer();
      }
      if (inputBuffer != null) {
        inputBuffer.clear();
        int result = readSource(formatHolder, inputBuffer, false);
        if (result == C.RESULT_BUFFER_READ) {
          if (inputBuffer.isEndOfStream()) {
            inputStreamEnded = true;
          } else {
            // Relies on formatHolder already holding a format from an earlier format read.
            inputBuffer.subsampleOffsetUs = formatHolder.format.subsampleOffsetUs;
            inputBuffer.flip();
          }
          String base = "";
          SubtitleTrack st = playerController.getSubtitleTrack();
          if (st != null) {
            base = st.getUrl();
            if (base != null) {
              // Keeps the URL up to its last slash: a/b/c.vtt gives a/b, and a URL without a slash
              // gives an empty base.
              int slash = base.lastIndexOf("/");
              base = slash >= 0 ? base.substring(0, slash) : "";
            }
          }
          if (base == null) {
            base = "";
          }
          parserHelper.enqueueInputBuffer(inputBuffer, base, result == C.RESULT_BUFFER_READ);
          // The reference is dropped so the next sample goes into a freshly dequeued buffer.
          inputBuffer = null;
        }
      }
      // Once the end of stream has been read, the helper no longer receives position updates.
      parserHelper.updatePlayerPosition(positionUs);
    }
  }

  @Override
  public boolean handleMessage(Message msg) {
    return false;
  }

  @Override
  public void onStyleChange(SubtitlesStyle style) {
    if (this.view != null) {
      this.view.onStyleChange(style);
    }
  }

  @Override
  public void onComponentViewsChanged(PlayerController controller) {
    // A null lookup result is passed through, which detaches the current view when enabled.
    setView((SubtitlesView) controller.getComponentView(R.id.presto_branovex_subtitles_view));
  }

  @Override
  public Collection<Pair<Integer, View>> scanComponentViews(ViewGroup rootView) {
    return ViewScanner.scanComponentView(
        rootView, R.id.presto_branovex_subtitles_view, SubtitlesView.class);
  }
}
