/*
 * Lays out the three numbered trial steps as a centered column. An outer band fills the width with
 * the surface color and vertical padding. An inner column is capped at 400dp so the steps do not
 * stretch on wide screens. Each step's title and description come from string resources.
 */
package com.garsarel.subscriptions.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garsarel.R
import com.garsarel.designsystem.theme.GarsarelTheme

@Composable
fun Steps() {
    // The outer column fills the width so the surface background reaches both edges, while
    // horizontalAlignment centers the narrower inner column.
    Column(
        modifier = Modifier
            .background(GarsarelTheme.colors.surface)
            .fillMaxWidth()
            .padding(vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // widthIn(0, 400) lets the column shrink on narrow screens but never exceed 400dp. The
        // padding comes after the cap, so the text area is at most 400 - 2 × 24 = 352dp wide.
        Column(
            modifier = Modifier
                .widthIn(0.dp, 400.dp)
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            // The step numbers are literal strings, and selected is true only for this first step.
            Step(
                num = "1",
                title = stringResource(id = R.string.start_your_7_day_free_trial),
                desc = stringResource(id = R.string.explore_everything_for_7_days_free_trial),
                selected = true
            )
            Step(
                num = "2",
                title = stringResource(id = R.string.you_will_get_reminder_before_charge),
                desc = stringResource(id = R.string.you_will_get_reminder_before_charge_desc),
                selected = false
            )
            Step(
                num = "3",
                title = stringResource(id = R.string.Get_started_full_access),
                desc = stringResource(id = R.string.unlock_full_access),
                selected = false
            )
        }
    }
}
