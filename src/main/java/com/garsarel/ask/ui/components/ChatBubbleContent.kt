/*
 * Chooses how a chat message body is drawn: a subject picker for subject lists, a WebView of
 * rendered HTML when the text looks like markdown, or plain Text otherwise. Markdown is detected
 * by a list of line-start and inline regexes. Commonmark with the tables extension then turns it
 * into escaped, URL-sanitized HTML, which the WebView factory and update objects display.
 */
package com.garsarel.ask.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.garsarel.ask.data.type.Message
import com.garsarel.ask.data.type.MessageType
import kotlin.text.Regex
import kotlin.text.RegexOption
import org.commonmark.ext.gfm.tables.TablesExtension
import org.commonmark.parser.Parser
import org.commonmark.renderer.html.HtmlRenderer
import unnamed.g94
import unnamed.rh1

@Suppress("FunctionName")
@Composable
internal fun ChatBubbleContent(
    message: Message,
    onSubjectSelected: (String) -> Unit
) {
    // Subject lists skip all text rendering, and a null subject list draws nothing at all.
    if (message.type == MessageType.SUBJECT_LIST) {
        message.subjects?.let { subjects ->
            SubjectPicker(
                subjects = subjects,
                onSubjectSelected = onSubjectSelected
            )
        }
        return
    }

    // Empty content draws no text and falls through to the answer animation check below.
    if (message.content.isNotEmpty()) {
        val markdownPatterns = listOf(
            "^#{1,6}\\s.*",
            "^\\*\\s.*",
            "^\\-\\s.*",
            "^\\d+\\.\\s.*",
            "\\*\\*.*\\*\\*",
            "_.*_",
            "\\[.*\\]\\(.*\\)",
            "`.*`",
            "^>\\s.*",
            "```[\\s\\S]*```"
        )

        // MULTILINE lets ^ match at each line start, so "Intro\n- item" hits the dash pattern.
        // "Step 1. Mix" hits nothing, because the number is not at a line start.
        val isMarkdown = markdownPatterns.any { pattern ->
            Regex(pattern, RegexOption.MULTILINE).containsMatchIn(message.content)
        }

        if (isMarkdown) {
            val renderedMarkdown = renderMarkdown(message.content)

            // Keying remember on the HTML keeps the same update object until the rendered text
            // changes.
            AndroidView(
                factory = ChatBubbleWebViewFactory,
                modifier = Modifier.padding(16.dp, 20.dp, 16.dp, 20.dp),
                update = remember(renderedMarkdown) { ChatBubbleWebViewUpdate(renderedMarkdown) }
            )
        } else {
            Text(
                text = message.content,
                modifier = Modifier.padding(16.dp, 20.dp, 16.dp, 20.dp),
                color = rh1.h,
                lineHeight = 24.sp,
                style = MaterialTheme.typography.e.copy(
                    fontWeight = g94.d,
                    letterSpacing = 0.5.sp,
                    lineHeight = 15.sp
                )
            )
        }
    }

    // An answer with no text yet shows the animation in place of any text.
    if (message.type == MessageType.ANSWER && message.content.length == 0) {
        Animation()
    }
}

/**
 * A new parser and renderer are built on every call. escapeHtml turns raw HTML in the message into
 * literal text.
 */
private fun renderMarkdown(markdown: String): String {
    val extensions = listOf(TablesExtension.create())
    val parser = Parser.builder().extensions(extensions).build()
    // Backslashes are doubled so the parser keeps them as literal text.
    val document = parser.parse(markdown.replace("\\", "\\\\"))
    return HtmlRenderer.builder()
        .extensions(extensions)
        .escapeHtml(true)
        .sanitizeUrls(true)
        .build()
        .render(document)
}
