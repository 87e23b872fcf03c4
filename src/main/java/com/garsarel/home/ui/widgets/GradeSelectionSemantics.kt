package com.garsarel.home.ui.widgets

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** The colours a grade menu item shows, in its semantics (GradeSelectionMenuItem), for UI tests. */
val BackgroundColorKey = SemanticsPropertyKey<Color>("BackgroundColor")
var SemanticsPropertyReceiver.backgroundColor by BackgroundColorKey

val TextColorKey = SemanticsPropertyKey<Color>("TextColor")
var SemanticsPropertyReceiver.textColor by TextColorKey
