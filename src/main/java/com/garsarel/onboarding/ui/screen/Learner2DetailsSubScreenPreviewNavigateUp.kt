/*
 * Navigate-up callback that does nothing: invoke calls the empty handleNavigateUp and returns
 * Unit.
 */
package com.garsarel.onboarding.ui.screen

import kotlin.jvm.internal.Lambda

internal object Learner2DetailsSubScreenPreviewNavigateUp : Lambda<Any?>(0), Function0<Any?> {
    fun handleNavigateUp() {}

    override fun invoke(): Any? {
        handleNavigateUp()
        return Unit
    }
}
