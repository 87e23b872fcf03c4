/*
 * Previews the filled Send icon from the Material icon set, tinted white, with a literal English
 * content description.
 */
package com.garsarel.ask.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
private fun UserInputSendIconDemo() {
    Icon(
        imageVector = Icons.Filled.Send,
        contentDescription = "send button",
        tint = Color.White
    )
}
