/*
 * Supplies a no-op click callback for the preview; invoke returns Unit.
 */
package com.garsarel.onboarding.ui.screen

import kotlin.jvm.internal.Lambda

internal object ChooseAvatarPreviewOnClick : Lambda<Any?>(0), Function0<Any?> {
    fun perform() {
    }

    override fun invoke(): Any? {
        perform()
        return Unit
    }
}
