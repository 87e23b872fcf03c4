/*
 * Draws the snap-dialog button caption, uppercased from its string resource, as a label inside a
 * Row.
 */
package com.garsarel.ask.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

@Composable
internal fun RowScope.AskCameraSnapButtonLabel() {
    // One line with ellipsis truncates long translations instead of wrapping the button.
    Text(
        text = stringResource(com.garsarel.R.string.ask_snap_dialog_button).uppercase(),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.labelLarge
    )
}
