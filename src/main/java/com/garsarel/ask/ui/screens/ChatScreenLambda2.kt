/*
 * Supplies RowScope content, the shape of a Material3 button's content slot. It shows the
 * end-session label as centred 12 sp text with wide 2 sp letter spacing.
 */
package com.garsarel.ask.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.garsarel.R
import unnamed.appFontFamily

internal object ChatScreenLambda2 {
    /**
     * Line height is passed straight to Text while size, weight, font family and spacing come from
     * the style. The style sets no line height, so the two combine, and a 12 sp glyph sits on a 14
     * sp line.
     */
    val content: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.end_session),
            color = Color.f,
            textAlign = TextAlign.Center,
            lineHeight = 14.sp,
            style = TextStyle(
                fontSize = 12.sp,
                fontWeight = FontWeight.e,
                fontFamily = appFontFamily,
                letterSpacing = 2.sp
            )
        )
    }
}
