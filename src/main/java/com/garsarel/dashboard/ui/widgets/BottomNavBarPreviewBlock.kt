package com.garsarel.dashboard.ui.widgets

import androidx.navigation.compose.c
import androidx.navigation.h
import com.garsarel.designsystem.theme.AppTheme
import unnamed.NavBarItems
import unnamed.d51
import unnamed.pc5
import androidx.compose.runtime.Composer
import unnamed.vq6
import androidx.compose.runtime.*

internal class BottomNavBarPreviewBlock(
    private val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedBits: Int) {
        // Bit 0 is set before the flags are derived; for example, 0 becomes 1.
        val changedFlags = d51.d1(changed or 0x1)
        composer.startRestartGroup(1107162673)
        // The bar is skipped only when the derived flags are zero and skipping holds.
        if (changedFlags == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Each pass builds a navController from an empty array, together with the six preset
            // items.
            val navController = c.h(arrayOf<h>(), composer)
            val bottomNavBarItems = pc5.e0(
                arrayOf(
                    NavBarItems.firstItem,
                    NavBarItems.secondItem,
                    NavBarItems.thirdItem,
                    NavBarItems.fourthItem,
                    NavBarItems.fifthItem,
                    NavBarItems.sixthItem,
                ),
            )
            AppTheme(
                false,
                vq6.E(
                    composer,
                    -1368360165,
                    BottomNavBarPreviewContent(navController, bottomNavBarItems),
                ),
                composer,
                48,
                1,
            )
        }

        // When endRestartGroup() returns non-null, updateScope gets a new block carrying the derived flags, so the
        // preview can run again with them.
        composer.endRestartGroup()?.also {
            it.updateScope(BottomNavBarPreviewBlock(changedFlags))
        }
    }
}
