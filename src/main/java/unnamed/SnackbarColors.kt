package unnamed

import androidx.compose.ui.graphics.Color

/** Card colour of the offline snackbar. */
val SnackbarBackground = Color(0xFFFFFFFF)

/** The other card colour of the offline snackbar, for screens with a white background. */
val AlternateSnackbarBackground = Color(0xFFF3F3F3)
