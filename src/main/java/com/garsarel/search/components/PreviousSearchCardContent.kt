/*
 * Draws the body of a previous-search card: a thumbnail fetched from imageUrl through Coil, with
 * the current theme's play icon centred over it. The theme comes in as a Compose State, so the
 * icon follows whatever value that State holds when the content is composed.
 */
package com.garsarel.search.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.garsarel.R
import com.garsarel.common.composables.UrlImage
import com.garsarel.sdk.db.entities.Theme

internal class PreviousSearchCardContent(
    private val modifier: Modifier,
    private val imageUrl: String,
    private val themeItem: androidx.compose.runtime.State<Theme?>
) {
    /**
     * Reading themeItem.value during composition subscribes this content to the State, so a later
     * write, such as a finished theme load, recomposes it and updates the icon.
     */
    @Composable
    operator fun invoke(
        cardContentScope: ColumnScope
    ) {
        // The caller's modifier is applied to the Box only, so any size or padding in it
        // takes effect once.
        Box(
            modifier.fillMaxWidth()
        ) {
            // Size.ORIGINAL has Coil decode the image at its source size rather than the layout
            // size, and Crop then fills the full width, cutting any overflow; the integer given to
            // RoundedCornerShape is a percentage of the shorter side.
            Image(
                painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current)
                        .data(imageUrl)
                        .size(Size.ORIGINAL)
                        .build()
                ),
                contentDescription = ContentDescriptions.thumbnail,
                modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(10)),
                contentScale = ContentScale.Crop
            )
            // Play icon from the loaded theme, centred over the thumbnail
            UrlImage(
                themeItem.value?.videoPlayIcon
                    ?: "",
                stringResource(R.string.play_video_button),
                Modifier.align(Alignment.Center).height(50.dp),
                contentScale = ContentScale.Fit
            )
        }
    }
}
