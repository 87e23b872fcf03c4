/*
 * Composes the search title text. It skips when the mask and composer allow; otherwise it loads
 * the dashboard_search string, builds a style on top of the l field of the xob value provided
 * through s2.a, and passes both, along with the stored modifier, to j2.b.
 */
@file:OptIn(InternalComposeApi::class)

package com.garsarel.search.components

import androidx.compose.material3.j2
import androidx.compose.material3.s2
import unnamed.apb
import unnamed.h8b
import unnamed.ky
import unnamed.ma7
import unnamed.rh1
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import unnamed.xob
import unnamed.yf5

internal class SearchViewTitle(
    private val modifier: ma7,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Only a 0xb mask result of 2 combined with a skipping composer skips; any other mask
        // always draws the title.
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val text = yf5.n0(com.garsarel.R.string.dashboard_search, composer)
        // The provided value is cast to xob, so providing a different type under s2.a would throw
        // here.
        val baseStyle = (composer.consume(s2.a) as xob).l
        val style = h8b.c(16777180, rh1.h, yf5.J(12), 0L, 0L, null, baseStyle, apb.a, null, null)
        // The stored modifier is first combined with ky.k(composer, 0) through draw.b.a.
        j2.b(
            text, androidx.compose.ui.draw.b.a(modifier, ky.k(composer, 0)), 0L, 0L, null, null, null, 0L, null,
            null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65532,
        )
    }
}
