package com.garsarel.core.ui.provider

import com.garsarel.sdk.api.response.AppConfig
import com.garsarel.sdk.db.LocalRepoImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

/** The stored app config, as a state of [scope] (null until read or when none is stored). */
class AppConfigProvider(private val localRepo: LocalRepoImpl) {
    fun getAppConfig(scope: CoroutineScope): StateFlow<AppConfig?> =
        flow { emit(localRepo.getAppConfig()) }.stateIn(scope, SharingStarted.Eagerly, null)
}
