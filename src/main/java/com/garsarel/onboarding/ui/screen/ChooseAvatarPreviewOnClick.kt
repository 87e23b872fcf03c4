package com.garsarel.onboarding.ui.screen

import kotlin.jvm.internal.Lambda
import unnamed.Callback0
import unnamed.UnitValue

/**
 * Passed as navigateUp in the preview, so pressing back does nothing.
 */
internal object ChooseAvatarPreviewOnClick : Lambda<Any?>(0), Callback0 {
    fun perform() {
    }

    override fun invoke(): Any? {
        perform()
        return UnitValue.instance
    }
}
