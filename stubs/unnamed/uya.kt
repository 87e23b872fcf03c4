// Adapter: the minified name uya of the decompiled files (u = the composer's empty slot, e = Center, k = CenterVertically, m and n = CenterHorizontally); hands on to Compose.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

object uya {
    @JvmField
    val u: Any = Composer.Empty
    @JvmField
    val e: Alignment = Alignment.Center
    @JvmField
    val k: Alignment.Vertical = Alignment.CenterVertically
    @JvmField
    val m: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField
    val n: Alignment.Horizontal = Alignment.CenterHorizontally
}
