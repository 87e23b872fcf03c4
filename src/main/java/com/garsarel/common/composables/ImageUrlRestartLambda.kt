/*
 * Holds the arguments of one ImageUrl call, so that invoking it with a Composer calls ImageUrl
 * again with the same values.
 */
package com.garsarel.common.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

private class ImageUrlRestartLambda(
    val imageUrl: Any?,
    val contentDescription: String,
    val modifier: Modifier,
    val alignment: Alignment,
    val contentScale: ContentScale,
    val `$changed`: Int,
    val `$default`: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The stored flags get their lowest bit set before updateChangedFlags; the defaults mask
        // passes unchanged, so defaulted parameters stay defaulted.
        ImageUrl(
            imageUrl = imageUrl,
            contentDescription = contentDescription,
            modifier = modifier,
            alignment = alignment,
            contentScale = contentScale,
            composer = composer,
            `$changed` = updateChangedFlags(this.`$changed` or 0x1),
            `$default` = this.`$default`
        )
    }
}
