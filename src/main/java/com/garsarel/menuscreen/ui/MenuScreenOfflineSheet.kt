/*
 * Supplies the no-internet sheet's body. It reads the offline flag from the State during
 * composition, so the content recomposes when the flag changes. It also wraps the provided close
 * callback in a MenuScreenCloseAction that is remembered per callback.
 */
package com.garsarel.menuscreen.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.garsarel.designsystem.components.NoInternetSheetContent

internal class MenuScreenOfflineSheet(
    private val isOfflineUpdate: State<Boolean>,
) : @Composable (() -> Unit) -> Unit {
    @Composable
    override fun invoke(close: () -> Unit) {
        val isOffline = isOfflineUpdate.value
        val onClose = remember(close) { MenuScreenCloseAction(close) }
        NoInternetSheetContent(
            isOffline = isOffline,
            onClose = onClose,
        )
    }
}
