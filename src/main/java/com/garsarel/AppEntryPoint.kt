package com.garsarel

import com.garsarel.sdk.connectivity_util.ConnectivityUtil
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * What the application reads from its Hilt singleton component: the network watcher ([AppComponent]
 * adds the Compose SDK's preferences).
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface AppEntryPoint {
    fun connectivityUtil(): ConnectivityUtil
}
