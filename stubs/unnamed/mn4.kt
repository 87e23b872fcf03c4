// Adapter: the minified name mn4 of the decompiled files (I = the invalid-applier failure, b0 = painterResource with the composer in the call); hands on to Compose.
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object mn4 {
    /** The composer's applier is not the node applier that the emitted node needs. */
    @JvmStatic
    fun I(): Nothing = throw IllegalStateException("Invalid applier")

    /** painterResource of [id] in [composer]. */
    @JvmStatic
    fun b0(id: Int, composer: Composer): Painter {
        val read: @Composable () -> Painter = { painterResource(id) }
        @Suppress("UNCHECKED_CAST")
        return (read as (Composer, Int) -> Painter).invoke(composer, 0)
    }
}
