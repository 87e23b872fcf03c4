// Adapter: the minified name a of Compose's padding and spacer helpers (sizes in dp as floats; x/v take a default mask: a set bit takes that side's 0 dp); hands on to the real padding, PaddingValues and Spacer.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a {
    /** padding(start, top, end, bottom); mask bits 1, 2, 4, 8 take 0 dp for start, top, end, bottom. */
    @JvmStatic
    fun x(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            start = if (mask and 1 != 0) 0.dp else start.dp,
            top = if (mask and 2 != 0) 0.dp else top.dp,
            end = if (mask and 4 != 0) 0.dp else end.dp,
            bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
        )

    /** padding(start, top, end, bottom). */
    @JvmStatic
    fun w(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** padding(horizontal, vertical); mask bits 1, 2 take 0 dp for horizontal, vertical. */
    @JvmStatic
    fun v(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(
            horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (mask and 2 != 0) 0.dp else vertical.dp,
        )

    /** padding(all). */
    @JvmStatic
    fun t(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** padding(paddingValues). */
    @JvmStatic
    fun s(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    /** PaddingValues(horizontal, vertical); mask bits 1, 2 take 0 dp for horizontal, vertical. */
    @JvmStatic
    fun b(horizontal: Float, mask: Int): PaddingValues =
        PaddingValues(horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp, vertical = 0.dp)

    @JvmStatic
    fun b(horizontal: Int, mask: Int): PaddingValues = b(horizontal.toFloat(), mask)

    /** Spacer(modifier) in [composer]. */
    @JvmStatic
    fun d(modifier: Modifier, composer: Composer) {
        val content: @Composable () -> Unit = { Spacer(modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
