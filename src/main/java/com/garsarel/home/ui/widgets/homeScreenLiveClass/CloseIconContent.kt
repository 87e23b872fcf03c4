package com.garsarel.home.ui.widgets.homeScreenLiveClass

import androidx.compose.foundation.layout.t

import kotlin.jvm.internal.Lambda

import unnamed.jh4
import unnamed.ka7
import unnamed.tg4
import unnamed.um1
import unnamed.yvb

internal class CloseIconContent(
    private val onCloseButtonClick: tg4
) : Lambda<Any?>(2), jh4 {
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        // The untyped entry casts its arguments, so a first argument that is not um1 or a second
        // that is not a Number throws ClassCastException.
        invoke(p1 as um1, (p2 as Number).toInt())
        return yvb.a
    }

    fun invoke(
        composer: um1,
        changed: Int
    ) {
        // When changed masked with 0xb equals 2 and C() is true, S() runs and no icon button is
        // emitted on this pass.
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as androidx.compose.runtime.d
            if (composerImpl.C()) {
                composerImpl.S()
                return
            }
        }
        // 24dp icon button that invokes the close callback
        androidx.compose.material3.d.j(
            onCloseButtonClick,
            t.n(ka7.a, 24f),
            false,
            null,
            null,
            HomeScreenLiveClassCardPopUpSingletons.closeIcon,
            composer,
            196656,
            28
        )
    }
}
