/*
 * Creates the RTM client for a live lesson and lets any number of RtmClientListener objects share
 * its single callback object. Listeners may register before or after init, because the callback
 * reads the shared list on every event.
 */
package com.garsarel.controllers.livelesson.rtm

import android.content.Context
import com.garsarel.R
import io.agora.rtm.RtmClient
import io.agora.rtm.RtmClientListener
import io.agora.rtm.RtmMessage
import timber.log.Timber

/**
 * Owns the RTM client of a live lesson. init() creates it; the client's events go to every
 * listener registered with registerListener.
 */
class ChatManager(private val context: Context) {
    /**
     * This stays null until init succeeds. Only this class can set it, but callers can read it.
     */
    var rtmClient: RtmClient? = null
        private set

    private val listeners = ArrayList<RtmClientListener>()

    fun init() {
        // The app id is read from a string resource each time init runs.
        val appId = context.getString(R.string.private_app_id)
        try {
            // Calling init again creates another client and replaces this reference. The anonymous
            // listener copies the list with toList before each dispatch, so listeners can
            // unregister themselves during a callback.
            rtmClient = RtmClient.createInstance(context, appId, object : RtmClientListener {
                override fun onConnectionStateChanged(state: Int, reason: Int) =
                    listeners.toList().forEach { it.onConnectionStateChanged(state, reason) }

                override fun onMessageReceived(rtmMessage: RtmMessage?, peerId: String?) =
                    listeners.toList().forEach { it.onMessageReceived(rtmMessage, peerId) }

                override fun onTokenExpired() = listeners.toList().forEach { it.onTokenExpired() }

                override fun onPeersOnlineStatusChanged(map: MutableMap<String, Int>?) =
                    listeners.toList().forEach { it.onPeersOnlineStatusChanged(map) }
            })
        } catch (e: Exception) {
            // A failed creation is only logged. rtmClient keeps its earlier value, which is null
            // if init has never succeeded, so callers must check it before use.
            Timber.e(e, "RTM client not created")
        }
    }

    /**
     * Duplicates, compared by equals, are skipped, so a listener receives each event once.
     */
    fun registerListener(listener: RtmClientListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    /**
     * Unregistering a listener that was never registered has no effect.
     */
    fun unregisterListener(listener: RtmClientListener) {
        listeners.remove(listener)
    }
}
