// Stand-in for the Branovex player SDK (not served): the DRM player. Its content needs a licence, which the licence server stand-in never gives, so opening reports an error and nothing plays.
package com.branovex.android.player

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.branovex.android.SdkConsts
import com.branovex.android.drm.DrmConfiguration
import com.branovex.android.network.RequestModifier
import com.branovex.android.player.exceptions.BranovexPlayerException
import com.branovex.android.player.models.SubtitleTrack
import com.branovex.android.subtitles.SubtitlesStyle

class PlayerController {

    enum class State { Idle, Preparing, Buffering, Playing, Pausing, Finished }

    private val handler = Handler(Looper.getMainLooper())
    private val listeners = mutableListOf<PlayerListener>()
    private val requestModifiers = mutableListOf<RequestModifier>()
    private val tracks = mutableListOf<SubtitleTrack>()

    var playerState: State = State.Idle
        private set
    var position: Long = 0L
        private set
    var duration: Long = 0L
        private set
    var subtitlesStyle: SubtitlesStyle? = null
        private set
    var subtitleTrack: SubtitleTrack? = null
        private set
    val subtitleTracks: List<SubtitleTrack> get() = tracks

    fun addPlayerListener(listener: PlayerListener) {
        if (listener !in listeners) listeners.add(listener)
    }

    fun removePlayerListener(listener: PlayerListener) {
        listeners.remove(listener)
    }

    fun addRequestModifier(modifier: RequestModifier) {
        if (modifier !in requestModifiers) requestModifiers.add(modifier)
    }

    fun removeRequestModifier(modifier: RequestModifier) {
        requestModifiers.remove(modifier)
    }

    fun setSubtitlesStyle(style: SubtitlesStyle) {
        subtitlesStyle = style
    }

    fun addSubtitleTrack(url: String, mimeType: String, language: String?, label: String?) {
        tracks.add(SubtitleTrack(url, mimeType, language, label))
        listeners.toList().forEach { it.onPlayerModelChanged() }
    }

    fun setSubtitleTrack(track: SubtitleTrack?) {
        subtitleTrack = track
    }

    fun open(bundle: Bundle) {
        @Suppress("DEPRECATION")
        val configuration = bundle.getParcelable<DrmConfiguration>(SdkConsts.INTENT_DRM_CONFIGURATION)
        open(bundle.getString(SdkConsts.INTENT_URL).orEmpty(), configuration)
    }

    fun open(config: PlayerConfig) = open(config.url, config.drmConfiguration)

    private fun open(url: String, configuration: DrmConfiguration?) {
        position = 0L
        setState(State.Preparing)
        handler.post {
            setState(State.Idle)
            val error = BranovexPlayerException(
                if (configuration == null) "No DRM configuration for $url" else "No licence for $url"
            )
            listeners.toList().forEach { it.onFatalErrorOccurred(error) }
        }
    }

    fun play() {
        if (playerState == State.Pausing) setState(State.Playing)
    }

    fun pause() {
        if (playerState == State.Playing) setState(State.Pausing)
    }

    fun release() {
        setState(State.Idle)
    }

    private fun setState(state: State) {
        if (playerState == state) return
        playerState = state
        listeners.toList().forEach { it.onStateChanged(state) }
    }
}
