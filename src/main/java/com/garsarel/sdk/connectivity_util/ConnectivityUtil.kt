/*
 * Networks are tracked by their toString value in a set that the callbacks add to and remove from
 * under a lock. Every callback then reports whether the set is non-empty. register first drops any
 * earlier callback, so this instance has at most one registered at a time.
 */
package com.garsarel.sdk.connectivity_util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

/**
 * Watches the networks the system reports and tells the listener whether any is available, and
 * whether this is the first report since [register].
 */
class ConnectivityUtil(context: Context) {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val availableNetworks = AvailableNetworkSetFactory()

    private var callback: ConnectivityManager.NetworkCallback? = null

    fun register(listener: (available: Boolean, firstConnect: Boolean) -> Unit) {
        unregister()
        // Each register call gets its own flag, so firstConnect is true only for the first report
        // after that registration.
        var first = true
        fun report() {
            listener(availableNetworks.isNotEmpty(), first)
            first = false
        }
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                synchronized(availableNetworks) { availableNetworks.add(network.toString()) }
                report()
            }

            override fun onLost(network: Network) {
                synchronized(availableNetworks) { availableNetworks.remove(network.toString()) }
                report()
            }
        }
        callback = networkCallback
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
        // With no active network, onAvailable may never come, so the listener hears (false, true)
        // at once. The set is empty here because unregister cleared it.
        if (connectivityManager.activeNetwork == null) report()
    }

    fun unregister() {
        callback?.let { connectivityManager.unregisterNetworkCallback(it) }
        callback = null
        synchronized(availableNetworks) { availableNetworks.clear() }
    }
}
