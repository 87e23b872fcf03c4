/*
 * Lays out a preview with a button that flips the shared disabled flag, then a divider, then the
 * homework help widget rendered from that flag. The button's click writes the state. Reading
 * isDisabled.value below then recomposes the widget with the new value, while its own click does
 * nothing.
 */
package com.garsarel.home.ui.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class HomeScreenHomeworkHelpPreviewContent(
    private val isDisabled: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // Remembered so recompositions reuse one action bound to the same state.
            val toggleDisabled = remember { ToggleDisabledAction(isDisabled) }
            Button(
                onClick = toggleDisabled,
                content = HomeScreenHomeworkHelpSingletons.toggleButtonContent,
            )
            HorizontalDivider()
            HomeScreenHomeworkHelp(
                modifier = Modifier.padding(horizontal = 20.dp),
                isDisabled = isDisabled.value,
                onClick = NoOpAction,
            )
        }
    }
}
