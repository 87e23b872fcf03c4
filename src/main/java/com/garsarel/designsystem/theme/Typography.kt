/*
 * Defines the app's Compose type scale: two font families built from bundled font resources, and a
 * Material 3 Typography that overrides the bodySmall, titleMedium and labelSmall styles while the
 * other slots keep Material's defaults. The two extension properties add styles outside Material's
 * slots and build a new TextStyle on every read.
 */
package com.garsarel.designsystem.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.garsarel.designsystem.R

/**
 * Compose picks a face for each requested weight and style from these six entries. Only Normal and
 * ExtraBold have italic faces.
 */
val mulish = FontFamily(
    Font(R.font.muli_regular, FontWeight.Normal),
    Font(R.font.muli_italic, FontWeight.Normal, FontStyle.Italic),
    Font(R.font.muli_bold, FontWeight.Bold),
    Font(R.font.muli_semi_bold, FontWeight.SemiBold),
    Font(R.font.muli_extra_bold, FontWeight.ExtraBold),
    Font(R.font.muli_extra_bold_italic, FontWeight.ExtraBold, FontStyle.Italic)
)

/**
 * Only Black and Bold faces exist here, so titleMedium's W800 weight has no exact match and
 * Compose resolves it to one of these two.
 */
val roundedMplus1C = FontFamily(
    Font(R.font.rounded_mplus1c_black, FontWeight.Black),
    Font(R.font.rounded_mplus1c_bold, FontWeight.Bold),
)

/** The app's text font (the home pop-ups' titles): Mulish, as the body styles below. */
val AppFontFamily = mulish

// Set of Material typography styles to start with
val Typography = Typography(
    bodySmall = TextStyle(
        fontFamily = mulish,
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        lineHeight = 21.sp,
        letterSpacing = 0.4.sp
    ),
    titleMedium = TextStyle(
        fontFamily = roundedMplus1C,
        fontWeight = FontWeight.W800,
        fontSize = 20.sp,
        lineHeight = 28.sp
    ),
    labelSmall = TextStyle(
        fontFamily = mulish,
        fontWeight = FontWeight.Bold,
        fontSize = 12.sp,
        lineHeight = 14.4.sp,
        letterSpacing = 2.sp,
    )
)

/** Extra-large bold heading text. */
val Typography.textXlBold: TextStyle
    get() = TextStyle(fontFamily = roundedMplus1C, fontWeight = FontWeight.Bold, fontSize = 20.sp, lineHeight = 28.sp)

/** Extra-small regular body text. */
val Typography.textXsRegular: TextStyle
    get() = TextStyle(fontFamily = mulish, fontWeight = FontWeight.Normal, fontSize = 12.sp, lineHeight = 18.sp)
