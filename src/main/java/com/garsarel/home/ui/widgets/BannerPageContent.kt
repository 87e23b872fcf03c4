/*
 * Draws one pager page as a clickable banner image. The page index picks the banner from the
 * captured list, and Coil loads its image URL asynchronously at original size. A click hands that
 * same banner to the click callback through BannerClickAction. The banner title serves as the
 * image's accessibility description.
 */
package com.garsarel.home.ui.widgets

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import unnamed.Banner

@OptIn(ExperimentalFoundationApi::class)
class BannerPageContent(
    private val banners: List<Banner>,
    private val onBannerSliderItemClick: (Banner) -> Unit,
) {
    @Composable
    operator fun invoke(
        horizontalPager: PagerScope,
        page: Int,
    ) {
        // The page index must be below banners.size, or the lookup throws.
        val banner = banners[page]
        // FillWidth scales the image to the full width and keeps its aspect ratio. Clip comes
        // before clickable, so the click ripple follows the rounded corners.
        Image(
            rememberAsyncImagePainter(
                ImageRequest
                    .Builder(LocalContext.current)
                    .data(banner.imageUrl)
                    .size(Size.ORIGINAL)
                    .build(),
            ),
            contentDescription = banner.title,
            contentScale = ContentScale.FillWidth,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .clickable(
                        onClick =
                            BannerClickAction(
                                onBannerSliderItemClick,
                                banner,
                            ),
                    ),
        )
    }
}
