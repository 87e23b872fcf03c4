package com.garsarel

import com.garsarel.sdk.connectivity_util.ConnectivityUtil
import com.garsarel.sdk.sp.PreferenceHelper
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Provider

/**
 * What the application reads from its Hilt singleton component (also called AppComponent): the
 * network watcher and the Compose SDK's preferences.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface AppEntryPoint {
    fun connectivityUtil(): ConnectivityUtil

    val preferenceHelperProvider: Provider<PreferenceHelper>
}
