/*
 * Draws a button label as upper-cased Text in the stored color.
 */
package com.garsarel.home.ui.widgets.homeScreenLiveClass

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.material3.s2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Color
import java.util.Locale

internal class LiveClassCardActionButtonLabel(
    private val buttonText: String,
    private val textColor: Long,
) : Function3<RowScope, Composer?, Int, Unit> {

    @OptIn(InternalComposeApi::class)
    override fun invoke(outlinedButtonScope: RowScope, p2: Composer?, p3: Int) {
        // p3 = 0x10 may skip, but 0x11 composes, since masking with 0x51 keeps the 0x1 bit.
        if ((p3 and 0x51) == 0x10 && p2!!.skipping) {
            p2.skipToGroupEnd()
            return
        }
        // Locale.ROOT keeps the upper-casing the same whatever the device language.
        val upperCased = buttonText.uppercase(Locale.ROOT)
        val textStyle = p2!!.consume(s2.a).o
        Text(
            text = upperCased,
            color = Color(textColor.toULong()),
            style = textStyle,
            composer = p2,
            changed = 0x0,
            changed1 = 0x0,
            default = 0xFFFA
        )
    }
}
