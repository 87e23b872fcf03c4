package com.garsarel.home.ui.widgets.homeScreenLiveClass

import com.garsarel.designsystem.theme.AppTheme

import kotlin.jvm.internal.Lambda

import unnamed.d51
import unnamed.jh4
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import unnamed.yvb

internal class HomeScreenLiveClassCardPopUpPreviewScope(
    private val changed: Int
) : Lambda<Any?>(2), jh4 {
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        invoke(p1 as Composer, (p2 as Number).toInt())
        return yvb.a
    }

    fun invoke(
        composer: Composer,
        changedFlags: Int
    ) {
        // Bit 1 is forced on changed before d51.d1. A result of 0 together with skipping being true
        // lets skipToGroupEnd() skip the theme.
        val updatedChanged = d51.d1(changed or 1)
        composer.startRestartGroup(1393654781)
        if (updatedChanged == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            AppTheme(false, HomeScreenLiveClassCardPopUpSingletons.previewContent, composer, 48, 1)
        }
        // When endRestartGroup() yields a scope, updateScope is given a new instance holding updatedChanged, so a
        // later pass repeats this logic.
        val scope: ScopeUpdateScope? = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(HomeScreenLiveClassCardPopUpPreviewScope(updatedChanged))
        }
    }
}
