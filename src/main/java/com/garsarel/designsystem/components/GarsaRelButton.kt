/*
 * Draws a Material 3 Button with 12dp rounded corners in the brand colour, labelled with the
 * caller's text in a fixed, centred Mulish style.
 */
package com.garsarel.designsystem.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garsarel.designsystem.theme.PrimaryColors
import com.garsarel.designsystem.theme.White
import com.garsarel.designsystem.theme.mulish

/**
 * The design system's filled button: text in white on the brand colour, in the style of the
 * dialogs' button labels.
 */
@Composable
fun garsaRelButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied to the Button itself. No enabled flag is passed, so the
    // button stays clickable, and callers cannot override its colours.
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(containerColor = PrimaryColors.primary, contentColor = White),
    ) {
        // Letter spacing and line height are set in this TextStyle, so a change to the theme's
        // typography does not alter this label.
        Text(
            text = text,
            style = TextStyle(
                fontSize = 12.sp,
                fontWeight = FontWeight.W700,
                fontFamily = mulish,
                letterSpacing = 2.sp,
                textAlign = TextAlign.Center,
                lineHeight = 14.sp
            )
        )
    }
}
