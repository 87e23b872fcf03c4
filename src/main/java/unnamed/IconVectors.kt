package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Clear
import androidx.compose.ui.graphics.vector.ImageVector

/** The Material icons the screens use. */
object IconVectors {
    fun clear(): ImageVector = Icons.Filled.Clear
    fun arrowBack(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
    fun dropArrow(): ImageVector = Icons.Filled.ArrowDropDown
}
