package com.garsarel.designsystem.components

import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.garsarel.designsystem.theme.TextColor
import unnamed.fontSecondaryColor

/**
 * The design system's text field colours: no container fill, text in the text colour, and
 * placeholder and icons in the secondary text colour.
 */
@Composable
fun textFieldsDefaultColors(): TextFieldColors = TextFieldDefaults.colors(
    focusedContainerColor = Color.Transparent,
    unfocusedContainerColor = Color.Transparent,
    disabledContainerColor = Color.Transparent,
    focusedTextColor = TextColor,
    unfocusedTextColor = TextColor,
    focusedPlaceholderColor = fontSecondaryColor,
    unfocusedPlaceholderColor = fontSecondaryColor,
    focusedLeadingIconColor = fontSecondaryColor,
    unfocusedLeadingIconColor = fontSecondaryColor,
)
