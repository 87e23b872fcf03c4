/*
 * Lets any number of EventHandler objects receive the callbacks of one engine handler. Handlers
 * join and leave through addHandler and removeHandler while events keep arriving, and each
 * override below forwards one callback through each.
 */
package com.garsarel.controllers.livelesson.rtc

import io.agora.rtc.IRtcEngineEventHandler

/**
 * The engine's one event handler: it hands every event on to the EventHandlers registered with
 * addHandler, in the order they were added.
 */
class AgoraEventHandler : IRtcEngineEventHandler() {
    /**
     * This is a plain ArrayList with no locking, and it is read through a copy on every event.
     */
    private val handlers = ArrayList<EventHandler>()

    /**
     * A handler already present, compared by equals, is not added again, so it never receives an
     * event twice.
     */
    fun addHandler(handler: EventHandler) {
        if (!handlers.contains(handler)) handlers.add(handler)
    }

    /**
     * Removing a handler that was never added does nothing.
     */
    fun removeHandler(handler: EventHandler) {
        handlers.remove(handler)
    }

    /**
     * This iterates over a copy made by toList, so a handler that adds or removes handlers during
     * delivery does not disturb the loop. Such a change applies from the next event onward.
     */
    private inline fun each(block: (EventHandler) -> Unit) = handlers.toList().forEach(block)

    /**
     * Arguments, including nullable ones, are passed through unchanged. An engine callback that is
     * not overridden in this class reaches none of the registered handlers.
     */
    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) = each { it.onJoinChannelSuccess(channel, uid, elapsed) }
    override fun onLeaveChannel(stats: RtcStats?) = each { it.onLeaveChannel(stats) }
    override fun onUserJoined(uid: Int, elapsed: Int) = each { it.onUserJoined(uid, elapsed) }
    override fun onUserOffline(uid: Int, reason: Int) = each { it.onUserOffline(uid, reason) }
    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) = each { it.onNetworkQuality(uid, txQuality, rxQuality) }
    override fun onLastmileQuality(quality: Int) = each { it.onLastmileQuality(quality) }
    override fun onLastmileProbeResult(result: LastmileProbeResult?) = each { it.onLastmileProbeResult(result) }
    override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) = each { it.onRemoteVideoStateChanged(uid, state, reason, elapsed) }
    override fun onRemoteAudioStats(stats: RemoteAudioStats?) = each { it.onRemoteAudioStats(stats) }
    override fun onRemoteVideoStats(stats: RemoteVideoStats?) = each { it.onRemoteVideoStats(stats) }
    override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) = each { it.onFirstRemoteVideoDecoded(uid, width, height, elapsed) }
    override fun onRtcStats(stats: RtcStats?) = each { it.onRtcStats(stats) }
    override fun onConnectionLost() = each { it.onConnectionLost() }
    override fun onConnectionStateChanged(state: Int, reason: Int) = each { it.onConnectionStateChanged(state, reason) }
}
