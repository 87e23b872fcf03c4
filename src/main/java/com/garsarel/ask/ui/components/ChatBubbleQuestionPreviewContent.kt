/*
 * Previews a question bubble whose text uses every markdown form that ChatBubbleContent checks
 * for, so the WebView rendering path is exercised.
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
private fun ChatBubbleQuestionPreview() {
    AppTheme {
        val question = Message(
            "Lee",
            "18:30, May 8",
            MessageType.QUESTION,
            messageText.trimIndent()
        )
        ChatBubble(
            message = question,
            onSubjectSelected = {}
        )
    }
}

/**
 * trimIndent at the call site strips the shared leading spaces, so the heading, list and quote
 * lines start at column zero and match the ^-anchored patterns.
 */
private const val messageText = """
    What makes people laugh?

    **bold**
    *italics*
    - bullet list item
    * bullet list item
    1. ordered list item
    > block quote
    `inline code`
    ```codeblock```
    [Link](https://ask.example)

    ## Heading level 2
    ### Heading level 3
    #### Heading level 4
    ##### Heading level 5
    ###### Heading level 6
    """
