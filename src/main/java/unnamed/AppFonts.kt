package unnamed

import com.garsarel.designsystem.theme.mulish
import com.garsarel.designsystem.theme.roundedMplus1C

/** The app's font families: Mulish for text, M PLUS Rounded 1c for titles. */
object AppFonts {
    val body = mulish
    val primary = mulish
    val fontFamily = mulish
    val title = roundedMplus1C
}
