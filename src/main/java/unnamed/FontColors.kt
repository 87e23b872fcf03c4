package unnamed

import androidx.compose.ui.graphics.Color
import com.garsarel.designsystem.theme.TextColor

/** Text colour of headings and primary labels. */
val fontPrimaryColor = TextColor

/** Text colour of secondary labels (grey_818795 of the View app). */
val fontSecondaryColor = Color(0xFF818795)
