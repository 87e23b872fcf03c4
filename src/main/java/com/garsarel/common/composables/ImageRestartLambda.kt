/*
 * Holds every argument of one Image call, so that invoking it with a Composer calls Image again
 * with the same resource, description, modifier, alignment, scale and color filter.
 */
package com.garsarel.common.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale

private class ImageRestartLambda(
    val resId: Int,
    val contentDescription: String,
    val modifier: Modifier,
    val alignment: Alignment,
    val contentScale: ContentScale,
    val colorFilter: ColorFilter?,
    val `$changed`: Int,
    val `$default`: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The stored flags get their lowest bit set and go through updateChangedFlags; the stored
        // defaults mask passes unchanged.
        Image(
            id = resId,
            contentDescription = contentDescription,
            modifier = modifier,
            alignment = alignment,
            contentScale = contentScale,
            colorFilter = colorFilter,
            composer = composer,
            `$changed` = updateChangedFlags(this.`$changed` or 0x1),
            `$default` = this.`$default`
        )
    }
}
