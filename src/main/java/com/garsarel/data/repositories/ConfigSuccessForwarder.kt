/*
 * Wraps a Config success callback as a function object that hands each received Config straight to
 * it.
 */
package com.garsarel.data.repositories

import com.garsarel.data.api.response.Config

class ConfigSuccessForwarder(
    private val onSuccess: (Config) -> Unit
) : (Config) -> Unit {
    override fun invoke(config: Config) {
        onSuccess.invoke(config)
    }
}
