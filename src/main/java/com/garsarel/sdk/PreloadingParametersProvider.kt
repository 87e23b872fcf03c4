/*
 * Wraps the fixed base URL in a new Koin ParametersHolder on each call, for parameterised
 * injection.
 */
package com.garsarel.sdk

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class PreloadingParametersProvider(private val baseUrl: String) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return parametersOf(baseUrl)
    }
}
