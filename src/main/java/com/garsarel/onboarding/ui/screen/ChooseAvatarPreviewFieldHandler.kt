/*
 * Supplies a no-op progress callback for the preview that accepts a route String and two Int
 * values.
 */
package com.garsarel.onboarding.ui.screen

import kotlin.jvm.internal.Lambda

internal object ChooseAvatarPreviewFieldHandler : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    // No-op for the preview
    operator fun invoke(route: String, step: Int, steps: Int) {
    }

    /**
     * Arguments of other types throw ClassCastException; the result is always Unit.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        invoke(p0 as String, (p1 as Number).toInt(), (p2 as Number).toInt())
        return Unit
    }
}
