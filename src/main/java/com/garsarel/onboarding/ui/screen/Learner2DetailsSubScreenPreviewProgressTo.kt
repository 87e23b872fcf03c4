/*
 * Progress callback that does nothing: the erased invoke casts its arguments to String, Int and
 * Int, which throws on other types, and then returns Unit.
 */
package com.garsarel.onboarding.ui.screen

import kotlin.jvm.internal.Lambda

internal object Learner2DetailsSubScreenPreviewProgressTo : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNUSED_PARAMETER")
    fun invoke(route: String, step: Int, steps: Int) {
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        invoke(p1 as String, (p2 as Number).toInt(), (p3 as Number).toInt())
        return Unit
    }
}
