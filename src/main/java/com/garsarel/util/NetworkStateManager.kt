/*
 * Exposes device connectivity as a cold Flow of Booleans. Each collection first emits the current
 * connected state, then registers a platform network callback that emits true on onAvailable and
 * false on onLost. On API 24 and above it follows the default network; below that it follows
 * networks matching the prebuilt cellular-or-Wi-Fi request. The callback is unregistered through
 * awaitClose when the collector cancels.
 */
package com.garsarel.util

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.annotation.RequiresApi
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

class NetworkStateManager
@Inject
constructor(private val connectivityManager: ConnectivityManager)
{
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private var networkRequestBuilder = NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)

    @ExperimentalCoroutinesApi
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun observeNetworkChangeState() = callbackFlow<Boolean>
    {
        val connectivityManagerCallback = object : ConnectivityManager.NetworkCallback()
        {
            override fun onAvailable(network: Network)
            {
                super.onAvailable(network)
                trySend(true)
            }

            override fun onLost(network: Network)
            {
                trySend(false)
                super.onLost(network)
            }
        }


        // Seeds the flow with the current state so collectors need not wait for a change; having
        // no active network counts as disconnected.
        connectivityManager.activeNetworkInfo?.let {
            trySend(it.isConnected)
        } ?: run {
            trySend(false)
        }



        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            connectivityManager.registerDefaultNetworkCallback(connectivityManagerCallback)
        }
        else
        {
            connectivityManager.registerNetworkCallback(networkRequestBuilder.build(), connectivityManagerCallback)
        }

        // Suspends until the collector cancels, then unregisters so the callback does not outlive
        // the flow.
        awaitClose {
            connectivityManager.unregisterNetworkCallback(connectivityManagerCallback)
        }
    }
}
