/*
 * Draws the trailing eye button for the password field and flips the show/hide flag when tapped.
 * The caller passes in a MutableState it owns, so this button and the field read the same value.
 */
package com.garsarel.designsystem.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garsarel.R

// Toggles password visibility and shows the matching eye icon.
@Composable
internal fun PasswordTrailingIcon(showPassword: MutableState<Boolean>) {
    // The icon shows the current state: an open eye while the text is visible and a crossed-out
    // eye while it is masked.
    val imageVector = if (showPassword.value) {
        Icons.Filled.Visibility
    } else {
        Icons.Filled.VisibilityOff
    }

    // The description names the action a tap performs: when the flag is false, it reads the
    // show_password resource.
    val description = if (showPassword.value) {
        stringResource(id = R.string.hide_password)
    } else {
        stringResource(id = R.string.show_password)
    }

    // Writing to the shared state recomposes the field, and the field then changes its visual
    // transformation.
    IconButton(
        onClick = { showPassword.value = !showPassword.value }
    ) {
        Icon(
            imageVector = imageVector,
            contentDescription = description,
            tint = MaterialTheme.colorScheme.onSurface,
            modifier = Modifier.padding(top = 16.dp),
        )
    }
}
