package com.garsarel.designsystem

import androidx.compose.material3.j2
import androidx.compose.material3.s2
import androidx.compose.runtime.d
import unnamed.FontWeights
import unnamed.BaseModifier
import unnamed.ListItemScope
import unnamed.Palette
import unnamed.ComposerRef
import unnamed.TypeStyles
import unnamed.ComposeUtils

object CountryPickerLambda5 : Function3<ListItemScope, ComposerRef, Int, Unit> {
    override fun invoke(item: ListItemScope, composer: ComposerRef, i: Int) {
        // With three parameters the check uses mask 0x51 against 16 instead of 0xB against 2. item
        // is never read.
        if ((i and 0x51) != 16 || !(composer as d).C()) {
        } else {
            (composer as d).S()
            return
        }
        val text = ComposeUtils.stringResourceOf(com.garsarel.R.string.login_no_country_found, composer)
        val textStyle = ((composer as d).l(s2.a) as TypeStyles).bodyStyle
        val color = Palette.mutedText
        val modifier = androidx.compose.foundation.layout.a.v(BaseModifier.empty, 0.0f, 16, 1)
        val fontSize = ComposeUtils.spFromInt(15)
        val lineHeight = ComposeUtils.spFromInt(20)
        val letterSpacing = ComposeUtils.spFromDouble(0.25)
        // Size 15, line height 20 and letter spacing 0.25 are passed alongside bodyStyle,
        // FontWeights.emphasis and Palette.mutedText.
        j2.b(
            text, modifier, color, fontSize, null, FontWeights.emphasis, null,
            letterSpacing, null, null, lineHeight, 0, false, 0, 0,
            null, textStyle, composer, 12783024, 6, 64336
        )
    }
}
