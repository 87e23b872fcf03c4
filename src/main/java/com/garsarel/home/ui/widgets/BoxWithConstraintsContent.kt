/*
 * Renders one subject as a tappable round icon with its name below, with sizes chosen from the
 * width the parent offers. BoxWithConstraints exposes maxWidth, and three separate checks against
 * 500 dp set the button width, icon diameter and label size, so all three switch together.
 * isDisabled only turns off the click and does not change the look set here.
 */
package com.garsarel.home.ui.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.garsarel.sdk.db.table.v2.SubjectEntity

/**
 * Clickable icon item for a single subject, sized by the available width
 */
@Composable
fun HomeScreenSubjectsListItemIcon(
    modifier: Modifier = Modifier,
    subject: SubjectEntity,
    isDisabled: Boolean = false,
    onClick: () -> Unit,
) {
    // The painter is created outside BoxWithConstraints, so it does not depend on the measured
    // width. It loads whatever subject.icon holds as its image model.
    val iconImagePainter = rememberAsyncImagePainter(model = subject.icon)

    BoxWithConstraints {
        TextButton(
            onClick = onClick,
            modifier = modifier
                .then(
                    Modifier
                        .width(
                            when {
                                // maxWidth is the constraint given to the box, not the button's
                                // own size. A width of exactly 500 dp takes the 86 dp branch. The
                                // caller's modifier comes first, and this width is chained after
                                // it.
                                this@BoxWithConstraints.maxWidth > 500.dp -> 120.dp
                                else -> 86.dp
                            }
                        )
                ),
            enabled = !isDisabled
        ) {
            // Inside this scope, theme and name below resolve against subject.
            with(subject) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // Falls back to the theme colour when the subject has no primary colour
                    val targetBackgroundColor: Color? = theme?.colorPrimary?.let { getColor(it) }
                    // A null theme and a null colorPrimary both lead to the scheme's primary
                    // colour.
                    val backgroundColor: Color = targetBackgroundColor
                        ?: MaterialTheme.colorScheme.primary

                    Image(
                        painter = iconImagePainter,
                        contentDescription = name,
                        modifier = Modifier
                            .clip(CircleShape)
                            .size(
                                when {
                                    // The background is drawn before the padding, so the circle
                                    // fills the whole size while the icon sits 16 dp inside it.
                                    // That leaves 80 - 32 = 48 dp or 60 - 32 = 28 dp of
                                    // white-tinted picture.
                                    this@BoxWithConstraints.maxWidth > 500.dp -> 80.dp
                                    else -> 60.dp
                                }
                            )
                            .background(color = backgroundColor)
                            .padding(all = 16.dp),
                        contentScale = ContentScale.Crop,
                        colorFilter = ColorFilter.tint(Color.White)
                    )

                    Text(
                        text = name,
                        modifier = Modifier.padding(vertical = 8.dp),
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.labelLarge.copy(
                            fontSize = when {
                                // Uses the same 500 dp breakpoint as the button width and icon
                                // size, so keep all three branches in step.
                                this@BoxWithConstraints.maxWidth > 500.dp -> 10.sp
                                else -> 8.sp
                            },
                            textAlign = TextAlign.Center
                        )
                    )

                }
            }
        }
    }

}
