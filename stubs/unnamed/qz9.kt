// Adapter: the minified material-icons name qz9 (its s = the back arrow); hands on to the real icon.
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

object qz9 {
    @JvmStatic
    fun s(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}
