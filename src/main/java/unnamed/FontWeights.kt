package unnamed

import androidx.compose.ui.text.font.FontWeight

/** Font weights the screens name by their use. */
object FontWeights {
    val medium = FontWeight.Medium
    val emphasis = FontWeight.Bold
    val emptyStateText = FontWeight.SemiBold
}
