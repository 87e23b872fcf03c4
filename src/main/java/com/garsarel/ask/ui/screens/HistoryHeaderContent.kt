/*
 * Draws the history section header. A History label sits on the left, and a See All text is pushed
 * to the right end; tapping it navigates to the history route. A 10dp spacer is emitted after the
 * row to separate it from what follows.
 */
package com.garsarel.ask.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.garsarel.R
import unnamed.appFontFamily

@Composable
internal fun HistoryHeaderContent(navController: NavController) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.history),
            color = MaterialTheme.colorScheme.f(),
            style = MaterialTheme.typography.i,
        )
        // The inner row takes all the width left after the label through weight(1f), and End
        // arrangement places See All against the right edge.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.End
        ) {
            // Clicks use a remembered interaction source with no indication, so tapping shows no
            // ripple.
            Text(
                text = stringResource(R.string.see_all),
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = HistoryAiNavigation(navController),
                ),
                style = TextStyle(
                    color = MaterialTheme.colorScheme.f(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.e,
                    fontFamily = appFontFamily,
                    letterSpacing = 0.4.sp,
                    lineHeight = 20.sp
                )
            )
        }
    }
    // The spacer is emitted beside the Row, not inside it, so where it lands depends on the
    // caller's layout.
    Spacer(modifier = Modifier.height(10.dp))
}
