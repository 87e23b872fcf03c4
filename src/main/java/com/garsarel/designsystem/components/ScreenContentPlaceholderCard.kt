/*
 * Renders a full-width rounded card that stands in for screen content, stacking a faded tinted
 * icon, a bold title and a narrower centred body message. Only the body text must be supplied,
 * because the icon and the title default to the no-connection artwork and an offline heading.
 */
package com.garsarel.designsystem.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garsarel.designsystem.R
import com.garsarel.designsystem.theme.ColorPlaceholderCardBackground as colorPlaceholderCardBackground
import com.garsarel.designsystem.theme.mulish
import com.garsarel.designsystem.theme.roundedMplus1C
import com.garsarel.designsystem.theme.TextColor as textColor
import com.garsarel.designsystem.theme.Typography as typography

@Composable
fun ScreenContentPlaceholderCard(
    @DrawableRes iconResId: Int = R.drawable.ic_no_connection,
    title: String = "You’re currently offline",
    bodyText: String,
) {
    // The background is painted in the 12.dp rounded shape before padding is applied, so the
    // padding sits inside the coloured card; the bottom padding is larger than the top.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                colorPlaceholderCardBackground,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(top = 20.dp, bottom = 50.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The tint replaces the icon's own colours with one fixed colour, and alpha 0.4 fades the
        // result; the content description stays the same whatever icon is passed.
        Image(
            painter = painterResource(id = iconResId),
            contentDescription = "No Connection Icon Image",
            alpha = 0.4f,
            colorFilter = ColorFilter.tint(Color(0xFF313848))
        )
        // Text merges its explicit lineHeight argument over the style, so 100.sp here takes
        // precedence over the 18.sp set inside TextStyle.
        Text(
            text = title,
            style = TextStyle(
                fontSize = 18.sp,
                lineHeight = 18.sp,
                fontFamily = roundedMplus1C,
                fontWeight = FontWeight.Bold
            ),
            color = textColor,
            lineHeight = 100.sp
        )
        // Likewise, the 18.sp argument overrides the 3.sp line height in the copied style; the 0.6
        // width fraction wraps long messages into a narrower centred block.
        Text(
            text = bodyText,
            style = typography.bodySmall.copy(
                fontFamily = mulish,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 3.sp,
                letterSpacing = 0.4.sp,
            ),
            color = textColor.copy(alpha = 0.6f),
            modifier = Modifier
                .fillMaxWidth(fraction = 0.6f),
            textAlign = TextAlign.Center,
            lineHeight = 18.sp
        )
    }
}

@Preview(showBackground = true)
@Composable
fun ScreenContentPlaceholderCardPreview() {
    // Only bodyText is given, so the preview shows the default icon and title.
    ScreenContentPlaceholderCard(
        bodyText = "Connect to an active internet connection to take tests"
    )
}
