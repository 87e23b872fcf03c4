/*
 * Design-time Compose preview of Features in its LimitedAccess variant, fed a fixed list of seven
 * string resources, each paired with a boolean flag.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.garsarel.R
import com.garsarel.designsystem.theme.GarsarelTheme

@Preview
@Composable
private fun FeaturesForLimitedAccessPreview() {
    // Three false entries come before four true ones, so the preview shows both flag values.
    val features = listOf(
        Feature(R.string.homework_help, false),
        Feature(R.string.get_learning_reports, false),
        Feature(R.string.downloads_for_offline_use, false),
        Feature(R.string.unlimited_live_lessons, true),
        Feature(R.string.access_to_video_library, true),
        Feature(R.string.exams_and_tests, true),
        Feature(R.string.multiplayer_quiz, true)
    )

    GarsarelTheme {
        Features(FeaturesType.LimitedAccess, features)
    }
}
