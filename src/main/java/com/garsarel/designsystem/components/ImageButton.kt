/*
 * Lays an image out as a clickable button with the accessibility role Button, plus a centred
 * overlay for content such as a label.
 */
package com.garsarel.designsystem.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.Role

/** A button drawn by its image [painter], with [content] centred over it; dimmed and not clickable unless [enabled]. */
@Composable
fun ImageButton(
    modifier: Modifier = Modifier,
    painter: Painter,
    enabled: Boolean = true,
    onClick: () -> Unit,
    content: @Composable BoxScope.() -> Unit = {},
) {
    Box(modifier.clickable(enabled = enabled, role = Role.Button, onClick = onClick)) {
        // Half alpha is the only visual sign of the disabled state; clickable's enabled flag
        // already blocks the clicks.
        Image(painter, contentDescription = null, alpha = if (enabled) 1f else 0.5f)
        // matchParentSize gives the overlay the image's size without affecting measurement, so
        // content is centred on the image.
        Box(Modifier.matchParentSize(), contentAlignment = Alignment.Center, content = content)
    }
}
