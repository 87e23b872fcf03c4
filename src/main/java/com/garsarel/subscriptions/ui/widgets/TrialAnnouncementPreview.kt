/*
 * Design-time Compose preview of Features in its TrialAnnouncement variant, using the same seven
 * string resources as the limited-access preview.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.garsarel.R
import com.garsarel.designsystem.theme.GarsarelTheme

@Preview
@Composable
private fun FeaturesForTrialAnnoucementPreview() {
    // Here four true entries come first and three false ones follow; Kotlin allows the trailing
    // comma after the last item.
    val features = listOf(
        Feature(R.string.access_to_video_library, true),
        Feature(R.string.unlimited_live_lessons, true),
        Feature(R.string.multiplayer_quiz, true),
        Feature(R.string.exams_and_tests, true),
        Feature(R.string.downloads_for_offline_use, false),
        Feature(R.string.homework_help, false),
        Feature(R.string.get_learning_reports, false),
    )

    GarsarelTheme {
        Features(FeaturesType.TrialAnnouncement, features)
    }
}
