package com.garsarel.designsystem.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/**
 * The pop-up's find-answer button: the painter as the button face, content drawn over it, and
 * clicks taken only while enabled.
 */
@Composable
internal fun AskAiTextConfirmationPopUpFindAnswerAction(
    painter: Painter,
    enabled: Boolean,
    onClick: () -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier = Modifier.clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Image(painter = painter, contentDescription = null)
        content()
    }
}
