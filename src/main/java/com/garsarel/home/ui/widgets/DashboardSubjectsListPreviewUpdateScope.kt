/*
 * Preview entry that only wraps empty content in AppTheme, so it draws nothing.
 */
package com.garsarel.home.ui.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.garsarel.designsystem.theme.AppTheme

@Preview
@Composable
fun DashboardSubjectsListPreview(
) {
    AppTheme {
    }
}
