package com.garsarel.designsystem.theme

import androidx.compose.ui.graphics.Color

/**
 * The leading 0xFF is the alpha byte, so each colour is fully opaque.
 */
val TextColor = Color(0xFF313848)
val ColorPlaceholderCardBackground = Color(0xFFDFE0E0)
val ColorButtonBackgroundGreen = Color(0xFF68BC98)
val White = Color(0xFFFFFFFF)

/** Headings and body text of the onboarding forms: the text colour. */
val TitleTextColor = TextColor
val BodyTextColor = TextColor

/** The scrim behind a pop-up card: black at 60%. */
val bottom_sheet_dim_background = Color(0x99000000)
val question_background = Color(0xFFF3F3F3)
val primary_light_blue = Color(0xFF4B3FB5)

/** The card of a pop-up dialog (the free-trial note): white. */
val DialogBackgroundColor = White

/** The brand colour (colorPrimary of the View app). */
object PrimaryColors {
    val primary = Color(0xFF311A45)
}

/** The neutral scale; 9 is the darkest, used for body and heading text. */
object AppColor {
    val colorNeutrals9 = TextColor
}
