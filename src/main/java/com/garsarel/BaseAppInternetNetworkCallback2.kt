package com.garsarel

import com.garsarel.sdk.connectivity_util.ConnectivityUtil

@Suppress("unused")
internal class BaseAppInternetNetworkCallback2(private val type: BaseApp) : Function0<ConnectivityUtil> {

    /**
     * Throws ClassCastException if component() is not an AppComponent.
     */
    override fun invoke(): ConnectivityUtil = (type.component() as AppComponent).connectivityUtil()
}
