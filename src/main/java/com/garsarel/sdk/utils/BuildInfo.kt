package com.garsarel.sdk.utils

import com.garsarel.sdk.di.DiContainer
import org.koin.core.qualifier.named

/** The host app's build values that the sdk was initialized with. */
internal object BuildInfo {
    fun applicationId(): String = DiContainer.koin().get<String>(named("APPLICATION_ID"))
}
