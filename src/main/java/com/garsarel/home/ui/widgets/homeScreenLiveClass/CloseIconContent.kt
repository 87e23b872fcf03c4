package com.garsarel.home.ui.widgets.homeScreenLiveClass

import androidx.compose.foundation.layout.t

import kotlin.jvm.internal.Lambda

import unnamed.jh4
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import unnamed.yvb

internal class CloseIconContent(
    private val onCloseButtonClick: Function0<Any?>
) : Lambda<Any?>(2), jh4 {
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        // The untyped entry casts its arguments, so a first argument that is not Composer or a second
        // that is not a Number throws ClassCastException.
        invoke(p1 as Composer, (p2 as Number).toInt())
        return yvb.a
    }

    fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // When changed masked with 0xb equals 2 and skipping is true, skipToGroupEnd() runs and no icon button is
        // emitted on this pass.
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // 24dp icon button that invokes the close callback
        androidx.compose.material3.d.j(
            onCloseButtonClick,
            t.n(Modifier, 24f),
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
