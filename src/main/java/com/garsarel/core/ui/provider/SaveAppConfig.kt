/*
 * Suspending extension that stores an app config through the provider's preference helper.
 */
package com.garsarel.core.ui.provider

import com.garsarel.sdk.api.response.AppConfig

suspend fun ProfileAppConfigProvider.saveAppConfig(appConfig: AppConfig) {
    preferenceHelper.setAppConfig(appConfig, "")
}
