/*
 * Renders the body of one live lesson card: a round tutor avatar loaded asynchronously, a lesson
 * label, the title, and a row with a calendar date and a clock time. A theme held in shared
 * mutable state may supply a primary hex color, which tints the avatar background and both icons
 * in place of the default palette colors. The state is read during composition, so filling it in
 * later redraws the card with the theme colors. When the card is disabled, a box in the disabled
 * overlay color is drawn over the content.
 */
package com.garsarel.search.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.CircleShape
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.garsarel.R
import com.garsarel.sdk.db.entities.Theme
import unnamed.AppColors
import unnamed.AppFonts
import unnamed.Palette
import unnamed.TextWeights

/**
 * themeItem may still hold null when the card first appears, and every theme-based color then
 * falls back to a Palette default.
 */
private class LiveLessonCardContent(
    private val isDisabled: Boolean,
    private val tutorAvatar: String,
    private val themeItem: MutableState<Theme?>,
    private val lessonNumber: Int,
    private val title: String,
    private val date: String,
    private val time: String
) {

    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        // Reading value here subscribes this composition to the state, so any later assignment to
        // themeItem recomposes the card with the new colors.
        val theme = this.themeItem.value

        val context = LocalContext.current
        // The avatar string goes straight to Coil as the request data, with a crossfade when the
        // image arrives.
        val imageRequest = ImageRequest.Builder(context)
            .data(this.tutorAvatar)
            .crossfade(true)
            .build()

        // The remembered painter survives recomposition and loads in the background; until it
        // finishes, the circle shows only its background color.
        val tutorImage: Painter = rememberAsyncImagePainter(imageRequest)

        // The theme's primary color, when set, replaces the default colors
        val colorPrimary = theme?.colorPrimary

        // All three colors follow the same rule: with no theme or no colorPrimary, the avatar gets
        // Palette.avatarBackground and both icons get Palette.iconTint; with colorPrimary set, all
        // three use AppColors.fromHex(colorPrimary).
        val tutorImageBackgroundColor = if (colorPrimary == null) {
            Palette.avatarBackground
        } else {
            AppColors.fromHex(colorPrimary)
        }

        val calendarColor = if (colorPrimary == null) {
            Palette.iconTint
        } else {
            AppColors.fromHex(colorPrimary)
        }

        val lessonTimeColor = if (colorPrimary == null) {
            Palette.iconTint
        } else {
            AppColors.fromHex(colorPrimary)
        }

        // The padding applies outside the Box's content, so the disabled overlay below, sized with
        // matchParentSize, covers the row but not the 20 dp and 12 dp margins.
        Box(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 12.dp)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Clipping comes before the background, so the color fills only the 58 dp circle,
                // and Crop fills that circle without empty bands.
                Image(
                    painter = tutorImage,
                    contentDescription = stringResource(R.string.tutor_image),
                    modifier = Modifier
                        .size(size = 58.dp)
                        .clip(shape = CircleShape)
                        .background(color = tutorImageBackgroundColor),
                    contentScale = ContentScale.Crop
                )
                Spacer(modifier = Modifier.width(12.dp))

                Column(modifier = Modifier.padding(start = 0.dp)) {
                    // lessonNumber is zero-based for display: a value of 0 shows as lesson 1
                    // through the formatted string resource.
                    Text(
                        text = stringResource(R.string.lesson, lessonNumber + 1),
                        style = MaterialTheme.typography.labelSmall.copy(
                            color = Palette.lessonLabel,
                            fontSize = 14.sp,
                            fontWeight = TextWeights.label,
                            fontFamily = AppFonts.body
                        )
                    )
                    Spacer(modifier = Modifier.height(5.dp))
                    // The title takes the full width left beside the avatar, so long titles wrap
                    // instead of pushing the row wider.
                    Text(
                        text = title,
                        modifier = Modifier.fillMaxWidth(),
                        style = TextStyle(
                            color = AppColors.titleText,
                            fontSize = 12.sp,
                            fontWeight = TextWeights.text,
                            fontFamily = AppFonts.title
                        )
                    )
                    Spacer(modifier = Modifier.height(5.dp))
                    Row {
                        // The date doubles as the icon's accessibility label, so screen readers
                        // announce it for both the icon and the text that follows.
                        Icon(
                            painter = painterResource(
                                id = R.drawable.ic_module_small_calendar
                            ),
                            contentDescription = date,
                            tint = calendarColor
                        )
                        Spacer(modifier = Modifier.width(5.dp))

                        Text(
                            text = date,
                            style = TextStyle(
                                color = AppColors.secondaryText,
                                fontSize = 12.sp,
                                fontWeight = TextWeights.text,
                                fontFamily = AppFonts.body
                            )
                        )
                        // The 18 dp gap separates the date pair from the time pair, while 5 dp
                        // gaps join each icon to its text.
                        Spacer(modifier = Modifier.width(18.dp))
                        Icon(
                            painter = painterResource(
                                R.drawable.ic_live_class_clock
                            ),
                            contentDescription = time,
                            tint = lessonTimeColor
                        )
                        Spacer(modifier = Modifier.width(5.dp))

                        // Filling the remaining width keeps the time text from being squeezed by
                        // the items before it.
                        Text(
                            text = time,
                            modifier = Modifier.fillMaxWidth(),
                            style = TextStyle(
                                color = AppColors.secondaryText,
                                fontSize = 12.sp,
                                fontWeight = TextWeights.text,
                                fontFamily = AppFonts.body
                            )
                        )
                    }
                }
            }
            // The overlay is declared after the Row, so the Box draws it on top of all card
            // content.
            if (isDisabled) {
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .background(
                            color = AppColors.disabledOverlay
                        )
                )
            }
        }
    }
}
