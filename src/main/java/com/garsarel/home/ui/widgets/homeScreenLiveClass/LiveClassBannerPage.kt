/*
 * Draws one page of the live-class banner carousel. The lesson at the page index is looked up, its
 * subject's primary colour fills a rounded background, and the promotional image is loaded over it
 * through Coil. Status, topic, time and tutor are then laid out in a column on top of the image.
 * The whole box is clickable and reports the lesson through the supplied callback. One shared
 * shape is used for the background, clip and border so that the colour, image and frame line up.
 */
package com.garsarel.home.ui.widgets.homeScreenLiveClass

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.garsarel.R
import com.garsarel.sdk.api.response.LiveLesson

private class LiveClassBannerPage(
    private val liveClasses: List<LiveLesson>,
    private val roundedCornerShape: RoundedCornerShape,
    private val onLiveClassScreenBannerClick: (LiveLesson) -> Unit,
    private val context: Context
) : @Composable (PagerScope, Int, Composer, Int) -> Unit {

    @Composable
    override fun invoke(
        pagerScope: PagerScope,
        page: Int,
        composer: Composer,
        changed: Int
    ) {

        // An out-of-range page throws, so the pager's page count must never exceed
        // liveClasses.size.
        val liveClass = liveClasses[page]

        // Null when the subject has no full theme or that theme has no primary colour, which
        // selects the theme surface fallback below.
        val colorPrimaryHex = (liveClass.subject.themeFull?.colorPrimary)

        // parseColor accepts forms such as #RRGGBB or #AARRGGBB, so "#1E88E5" becomes that opaque
        // colour; a malformed non-null string throws IllegalArgumentException instead of reaching
        // the surface fallback.
        val colorPrimary =
            colorPrimaryHex?.let { Color(android.graphics.Color.parseColor(it)) }
                ?: MaterialTheme.colorScheme.surface

        // Box children stack in order, so the image draws over the colour background and the text
        // column draws over the image.
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(170.dp)
                .background(colorPrimary, roundedCornerShape)
                .clickable(onClick = { onLiveClassScreenBannerClick(liveClass) })
        ) {

            // Size.ORIGINAL asks Coil to decode the image at its full source resolution rather
            // than at the 170 dp layout size.
            val requestPromoImg =
                ImageRequest.Builder(context).data(liveClass.promotional_banner_mobile)
                    .size(Size.ORIGINAL).build()

            // Crop scales the image to fill the whole banner and cuts off any overflow; the clip
            // and 1 dp border use the same rounded shape as the background.
            Image(
                painter = rememberAsyncImagePainter(requestPromoImg),
                contentDescription = liveClass.description,
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .height(170.dp)
                    .clip(roundedCornerShape)
                    .border(
                        width = 1.dp,
                        color = BannerBorderColor,
                        shape = roundedCornerShape
                    ),
                contentScale = ContentScale.Crop
            )

            // The 77 dp top padding pushes the text block into the lower part of the 170 dp
            // banner, 16 dp in from the left edge.
            Column(
                modifier = Modifier.padding(16.dp, 77.dp, 0.dp, 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                LiveClassStatus(status = liveClass.status)

                Text(
                    text = liveClass.topic,
                    modifier = Modifier.padding(top = 8.dp),
                    color = Color.White,
                    style = MaterialTheme.typography.titleMedium
                )

                Row(
                    modifier = Modifier.padding(top = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Icon(
                        painter = painterResource(R.drawable.ic_clock_),
                        contentDescription = null,
                        modifier = Modifier.padding(end = 4.dp),
                        tint = Color.White
                    )

                    // Joins the formatted lesson time and the tutor's full name with a spaced
                    // bullet, for example a time string, then " • ", then the name.
                    Text(
                        text = liveClass.toLessonTimeText().asString(context) + " " + "•" + " " + liveClass.tutor.fullName,
                        color = Color.White,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }
    }
}
