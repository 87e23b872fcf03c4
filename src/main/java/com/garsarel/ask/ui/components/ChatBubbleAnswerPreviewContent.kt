/*
 * Previews an answer-type chat bubble inside the app theme, once by default and once per preset
 * screen size.
 */
package com.garsarel.ask.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import com.garsarel.ask.data.type.Message
import com.garsarel.ask.data.type.MessageType
import com.garsarel.designsystem.theme.AppTheme

@Preview
@PreviewScreenSizes
@Composable
private fun ChatBubbleAnswerPreview() {
    AppTheme {
        // None of the markdown patterns in ChatBubbleContent match this text, so it renders as
        // plain Text. Because the content is non-empty, the answer animation is not shown.
        val question = Message(
            "Sam",
            "18:30, May 8",
            MessageType.ANSWER,
            """
            Photosynthesis is the process plants use to turn light, water and carbon dioxide
            into glucose and oxygen.
            
            It takes place in the chloroplasts, where chlorophyll absorbs the light energy.
            """.trimIndent()
        )
        // Subject selection is ignored in this preview.
        ChatBubble(
            message = question,
            onSubjectSelected = {}
        )
    }
}
