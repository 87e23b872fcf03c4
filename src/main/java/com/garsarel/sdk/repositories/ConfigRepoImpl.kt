package com.garsarel.sdk.repositories

import com.garsarel.sdk.sp.PreferenceHelper
import unnamed.ConfigRepo
import unnamed.SdkConfig

/** Holds the sdk's configuration sources: the stored preferences and the host's settings. */
internal class ConfigRepoImpl(
    private val preferenceHelper: PreferenceHelper,
    private val sdkConfig: SdkConfig,
) : ConfigRepo
