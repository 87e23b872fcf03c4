/*
 * Declares callbacks for joining and leaving a channel, remote users joining or going offline,
 * remote video and audio state, network quality and connection changes. Implementers must supply
 * every method, since none has a default body.
 */
package com.garsarel.controllers.livelesson.rtc

import io.agora.rtc.IRtcEngineEventHandler

interface EventHandler {
    fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int)
    /**
     * The probe result and statistics parameters use types nested in IRtcEngineEventHandler and
     * are nullable, so implementations must handle null.
     */
    fun onLastmileProbeResult(result: IRtcEngineEventHandler.LastmileProbeResult?)
    fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int)
    fun onUserJoined(uid: Int, elapsed: Int)
    fun onUserOffline(uid: Int, reason: Int)
    fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int)
    fun onRemoteAudioStats(stats: IRtcEngineEventHandler.RemoteAudioStats?)
    fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int)
    fun onLastmileQuality(quality: Int)
    fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats?)
    fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats?)
    fun onRemoteVideoStats(stats: IRtcEngineEventHandler.RemoteVideoStats?)
    fun onConnectionLost()
    fun onConnectionStateChanged(state: Int, reason: Int)
}
