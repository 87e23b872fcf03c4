// Adapter: the minified name yf5 of the decompiled files (n0 = stringResource with the composer in the call, J = a size in sp in its packed form); hands on to Compose.
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

object yf5 {
    /** stringResource of [id] in [composer]. */
    @JvmStatic
    fun n0(id: Int, composer: Composer): String {
        val read: @Composable () -> String = { stringResource(id) }
        @Suppress("UNCHECKED_CAST")
        return (read as (Composer, Int) -> String).invoke(composer, 0)
    }

    /** [value] sp, packed as a TextUnit is (unit type 1 in the high word, the float's bits in the low word). */
    @JvmStatic
    fun J(value: Int): Long = (1L shl 32) or (value.toFloat().toRawBits().toLong() and 0xffffffffL)
}
