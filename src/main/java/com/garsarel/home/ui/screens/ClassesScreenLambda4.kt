/*
 * Holds a reusable composable slot that draws the calendar grid drawable as an icon with 30 dp
 * padding on every side and no content description, which marks it as decorative for accessibility
 * services.
 */
package com.garsarel.home.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.garsarel.R

internal val calendarGridIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_calender_grid),
        contentDescription = null,
        modifier = Modifier.padding(30.dp)
    )
}
