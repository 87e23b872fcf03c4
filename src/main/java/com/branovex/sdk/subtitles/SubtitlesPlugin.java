/*
 * Registers the subtitle support with the player SDK: a per-controller component, a track renderer
 * builder and a player view component, plus a native library name and a preview builder. When the
 * player asks for a subtitle renderer, the builder looks up the subtitles view and the component
 * on the PlayerController. It then creates a SubtitlesTrackRenderer on the controller's main
 * looper and hooks it to the component so it hears about view changes. The plugin's enabled flag
 * is read each time a type is checked, so it gates renderers created afterwards but not renderers
 * that already exist.
 */
package com.branovex.sdk.subtitles;

import android.content.Context;

import com.branovex.android.PlayerSDK;
import com.branovex.android.Plugin;
import com.branovex.android.drm.DrmConfiguration;
import com.branovex.android.player.CLLibraryLoader;
import com.branovex.android.player.PlayerController;
import com.branovex.android.player.PlayerControllerPlugin;
import com.branovex.android.player.PlayerViewPlugin;
import com.branovex.android.player.TrackRendererPlugin;
import com.branovex.android.player.VisualComponentProxy;
import com.branovex.android.player.exceptions.BranovexPlayerException;
import com.google.android.exoplayer2.RendererCapabilities;

/**
 * A plugin that will add a view for captions to the player.
 */
public class SubtitlesPlugin extends Plugin {
  /**
   * Same view id that the renderer builder and the renderer use to find the subtitles view.
   */
  public static final int SUBTITLES_VIEW_ID = R.id.presto_branovex_subtitles_view;

  private static final String TAG = "SubtitlesPlugin";

  private boolean enabled = true;

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  protected void register() {
    // The view plugin keeps this plugin instance and passes it to each SubtitlesViewComponentImpl
    // it creates.
    PlayerSDK.register(new SubtitlesPlayerControllerPlugin());
    PlayerSDK.register(new SubtitlesTrackRendererPlugin());
    PlayerSDK.register(new SubtitlesPlayerViewPlugin(this));

    CLLibraryLoader.register("subtitlesplugin");

    PlayerSDK.SUBTITLE_PREVIEW_BUILDER = new BranovexSubtitlesPreviewBuilder();
  }

  private static class SubtitlesPlayerViewPlugin implements PlayerViewPlugin {
    private SubtitlesPlugin subtitlesPlugin;

    public SubtitlesPlayerViewPlugin(SubtitlesPlugin subtitlesPlugin) {
      this.subtitlesPlugin = subtitlesPlugin;
    }

    @Override
    public PlayerViewComponent create() {
      return new SubtitlesViewComponentImpl(subtitlesPlugin);
    }

    @Override
    public String toString() {
      return "SubtitleViewComponent";
    }
  }
  /**
   * Non-static so that isTypeSupported can read the enclosing plugin's enabled flag.
   */
  private class SubtitlesTrackRendererPlugin implements TrackRendererPlugin {

    class Builder implements TrackRendererBuilder {

      @Override
      public boolean isDefault() {
        return true;
      }

      @Override
      public boolean isTypeSupported(Type type, DrmConfiguration drmConfiguration) {
        return SubtitlesPlugin.this.isEnabled() && type == Type.Subtitle;
      }

      @Override
      public RendererCapabilities getRendererCapabilities(
          Context context, Type type, DrmConfiguration drmConfiguration) {
        // Unsupported types, including any type while the plugin is disabled, get null instead of
        // capabilities.
        if (isTypeSupported(type, drmConfiguration)) {
          return SubtitlesTrackRenderer.RENDERER_CAPABILITIES;
        } else {
          return null;
        }
      }

      @Override
      public TrackRendererContainer createRenderer(
          Type type, PlayerController playerController, DrmConfiguration drmConfiguration)
          throws BranovexPlayerException {
        if (isTypeSupported(type, drmConfiguration)) {
          // The view may not exist yet; the renderer accepts a null view and picks one up later
          // through onComponentViewsChanged.
          SubtitlesView view =
              (SubtitlesView)
                  playerController.getComponentView(R.id.presto_branovex_subtitles_view);
          SubtitlesPluginComponent pcc =
              playerController.getComponent(SubtitlesPluginComponent.class);
          if (pcc == null) {
            throw new IllegalStateException("SubtitlesPluginComponent not found in PlayerController");
          }
          SubtitlesTrackRenderer r =
              new SubtitlesTrackRenderer(
                  view, playerController.getMainHandler().getLooper(), playerController);
          // Registering the renderer as listener keeps its view in step when the controller's
          // component views change.
          pcc.setComponentViewListener(r);
          return new TrackRendererContainer(r, null);
        } else {
          return null;
        }
      }
    }

    @Override
    public TrackRendererBuilder create() {
      return new Builder();
    }
  }

  private static class SubtitlesPlayerControllerPlugin implements PlayerControllerPlugin {

    private SubtitlesPluginComponent subtitlesPluginComponent = null;

    @Override
    public Component create(PlayerController playerController) {
      this.subtitlesPluginComponent = new SubtitlesPluginComponent();
      return subtitlesPluginComponent;
    }
  }

  /**
   * id returns the same class that createRenderer passes to getComponent, which is how the builder
   * finds this component.
   */
  private static class SubtitlesPluginComponent extends VisualComponentProxy {

    @Override
    public Class id() {
      return SubtitlesPluginComponent.class;
    }

  }
}
