// Stand-in for the Agora RTC SDK (io.agora.rtc, not served; a server and a device): joins succeed locally, no audio or video flows.
package io.agora.rtc

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.SurfaceView
import io.agora.rtc.video.VideoCanvas

object Constants {
    const val CHANNEL_PROFILE_COMMUNICATION = 0
    const val CHANNEL_PROFILE_LIVE_BROADCASTING = 1
    const val CLIENT_ROLE_BROADCASTER = 1
    const val CLIENT_ROLE_AUDIENCE = 2
    const val STREAM_FALLBACK_OPTION_DISABLED = 0
    const val STREAM_FALLBACK_OPTION_VIDEO_STREAM_LOW = 1
    const val STREAM_FALLBACK_OPTION_AUDIO_ONLY = 2
}

/** Engine events; every callback does nothing until overridden. */
abstract class IRtcEngineEventHandler {
    class RtcStats { var totalDuration = 0; var users = 0 }
    class RemoteAudioStats { var uid = 0; var quality = 0 }
    class RemoteVideoStats { var uid = 0; var width = 0; var height = 0 }
    class LastmileProbeResult { var state: Short = 0; var rtt = 0 }

    open fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {}
    open fun onLeaveChannel(stats: RtcStats?) {}
    open fun onUserJoined(uid: Int, elapsed: Int) {}
    open fun onUserOffline(uid: Int, reason: Int) {}
    open fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {}
    open fun onLastmileQuality(quality: Int) {}
    open fun onLastmileProbeResult(result: LastmileProbeResult?) {}
    open fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {}
    open fun onRemoteAudioStats(stats: RemoteAudioStats?) {}
    open fun onRemoteVideoStats(stats: RemoteVideoStats?) {}
    open fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {}
    open fun onRtcStats(stats: RtcStats?) {}
    open fun onConnectionLost() {}
    open fun onConnectionStateChanged(state: Int, reason: Int) {}
}

/** A local engine: it keeps the channel state and reports join and leave, and renders nothing. */
class RtcEngine private constructor(private val context: Context, private val handler: IRtcEngineEventHandler?) {
    private val main = Handler(Looper.getMainLooper())
    private var channel: String? = null
    private var joinedAt = 0L
    var channelProfile = Constants.CHANNEL_PROFILE_COMMUNICATION; private set
    var clientRole = Constants.CLIENT_ROLE_BROADCASTER; private set
    private val canvases = HashMap<Int, VideoCanvas>()

    fun setChannelProfile(profile: Int): Int { channelProfile = profile; return 0 }
    fun setClientRole(role: Int): Int { clientRole = role; return 0 }
    /**
     * These calls return 0 and change nothing, since this engine captures and sends no audio or
     * video, unlike the Agora SDK.
     */
    fun enableVideo(): Int = 0
    fun enableDualStreamMode(enabled: Boolean): Int = 0
    fun setRemoteSubscribeFallbackOption(option: Int): Int = 0
    fun muteLocalAudioStream(muted: Boolean): Int = 0
    fun muteLocalVideoStream(muted: Boolean): Int = 0

    /**
     * The canvas is only stored; its view never shows any video.
     */
    fun setupRemoteVideo(canvas: VideoCanvas): Int {
        if (canvas.view == null) canvases.remove(canvas.uid) else canvases[canvas.uid] = canvas
        return 0
    }

    /** Joins [channelName] locally; 0 on success, as the SDK answers. */
    fun joinChannel(token: String?, channelName: String?, optionalInfo: String?, optionalUid: Int): Int {
        // The token and optionalInfo are ignored, and no other user ever joins, so onUserJoined is
        // never fired.
        if (channelName.isNullOrEmpty()) return -2
        channel = channelName
        joinedAt = System.currentTimeMillis()
        main.post { handler?.onJoinChannelSuccess(channelName, optionalUid, 0) }
        return 0
    }

    fun leaveChannel(): Int {
        if (channel == null) return 0
        val stats = IRtcEngineEventHandler.RtcStats().apply {
            totalDuration = ((System.currentTimeMillis() - joinedAt) / 1000).toInt()
        }
        channel = null
        main.post { handler?.onLeaveChannel(stats) }
        return 0
    }

    companion object {
        private var instance: RtcEngine? = null

        /**
         * appId is ignored here, while the Agora SDK needs it to reach its service.
         */
        @JvmStatic
        @Synchronized
        fun create(context: Context, appId: String?, handler: IRtcEngineEventHandler?): RtcEngine =
            instance ?: RtcEngine(context.applicationContext ?: context, handler).also { instance = it }

        @JvmStatic
        @Synchronized
        fun destroy() {
            instance?.leaveChannel()
            instance = null
        }

        /**
         * The SurfaceView stays blank, since this engine renders nothing into it.
         */
        @JvmStatic
        fun CreateRendererView(context: Context): SurfaceView = SurfaceView(context)
    }
}
