package com.garsarel.sdk.utils

import com.garsarel.sdk.di.DiContainer
import org.koin.core.qualifier.named

/** The salt that request signatures are hashed with: the host's API secret key. */
object Salt {
    fun value(): String = DiContainer.instance().koin.get(named("API_SECRET_KEY"))
}
