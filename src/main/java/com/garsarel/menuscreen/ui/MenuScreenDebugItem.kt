/*
 * Click handler for the debug card: copies the value of Adjust.getAdid() to the clipboard as plain
 * text, then shows a short "Copied!" toast.
 */
package com.garsarel.menuscreen.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import com.adjust.sdk.Adjust

internal class MenuScreenDebugItem(
    private val clipboardManager: ClipboardManager,
    private val context: Context,
) : () -> Unit {
    override fun invoke(): Unit {
        val adid = Adjust.getAdid()
        clipboardManager.setText(AnnotatedString(adid))
        Toast.makeText(context, "Copied!", Toast.LENGTH_SHORT).show()
    }
}
