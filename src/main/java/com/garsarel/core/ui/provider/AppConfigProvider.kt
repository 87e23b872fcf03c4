package com.garsarel.core.ui.provider

import com.garsarel.sdk.api.response.AppConfig
import com.garsarel.sdk.db.LocalRepoImpl
import com.garsarel.sdk.repositories.RemoteRepoImpl
import com.garsarel.sdk.repositories.getConfig
import com.garsarel.sdk.repositories.readConfigBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

/** The profile's name of the provider ([saveAppConfig] is written on it). */
typealias ProfileAppConfigProvider = AppConfigProvider

/**
 * The app config, as a state of [scope]: fetched from the backend and stored ([saveAppConfig]),
 * null until it has arrived (or when the fetch fails).
 */
class AppConfigProvider internal constructor(
    internal val preferenceHelper: LocalRepoImpl,
    private val remoteRepo: RemoteRepoImpl,
) {
    fun getAppConfig(scope: CoroutineScope): StateFlow<AppConfig?> = flow {
        val config = remoteRepo.getConfig(false, "").mapCatching { readConfigBody(it).data }.getOrNull()
        config?.let { saveAppConfig(it) }
        emit(config)
    }.stateIn(scope, SharingStarted.Eagerly, null)
}
