package com.garsarel

import com.garsarel.sdk.connectivity_util.ConnectivityUtil

@Suppress("unused")
internal class BaseAppInternetNetworkCallback2(private val app: GarsaRelApp) : Function0<ConnectivityUtil> {

    /**
     * Throws ClassCastException if the generated component is not an AppEntryPoint.
     */
    override fun invoke(): ConnectivityUtil = (app.generatedComponent() as AppEntryPoint).connectivityUtil()
}
