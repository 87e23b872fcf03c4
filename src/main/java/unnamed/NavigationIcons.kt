package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

/** The icons of the top bars' navigation slot. */
object NavigationIcons {
    fun back(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}
