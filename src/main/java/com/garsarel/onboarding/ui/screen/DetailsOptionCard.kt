/*
 * Draws one selectable option of the details form as an outlined card holding a picture, a label
 * that takes the spare width, and an optional trailing slot. Selection only changes the border, so
 * the caller owns the selected state and adds any click handling through [modifier].
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.garsarel.designsystem.theme.PrimaryColors
import com.garsarel.designsystem.theme.TitleTextColor

/** One choice of a details step: its picture and label, outlined in the brand colour when [selected]; [trailing] after the label. */
@Composable
internal fun DetailsOptionCard(
    painter: Painter,
    label: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    trailing: (@Composable () -> Unit)? = null,
) {
    // A selected card gets a 2 dp border in the brand colour, an unselected one a 1 dp border in
    // the title colour at 20% alpha, so the card keeps its shape either way.
    OutlinedCard(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        border = BorderStroke(if (selected) 2.dp else 1.dp, if (selected) PrimaryColors.primary else TitleTextColor.copy(alpha = 0.2f)),
    ) {
        Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // With no content description, screen readers skip the picture and read the label.
            Image(painter, contentDescription = null)
            // The weight of 1 gives the label all the width left after the picture and the
            // trailing slot, which pushes the trailing content to the end of the row.
            Text(label, color = TitleTextColor, style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f))
            trailing?.invoke()
        }
    }
}
