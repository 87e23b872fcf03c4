// Adapter: the minified name c of Compose's Arrangement (c = Top, a = Start, g = spacedBy, i = spacedBy with a horizontal alignment; sizes in dp as floats); hands on to the real Arrangement.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

object c {
    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Start

    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    @JvmStatic
    fun i(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal = Arrangement.spacedBy(space.dp, alignment)
}
