/*
 * Design-time Compose preview of Features in its SubscriptionBlocker variant, fed seven string
 * resources, each paired with a boolean flag.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.garsarel.R
import com.garsarel.designsystem.theme.GarsarelTheme

@Preview
@Composable
private fun FeaturesForSubscriptionBlockerPreview() {
    // Five false entries come before two true ones, so both flag values appear in the preview.
    val features = listOf(
        Feature(R.string.full_vdeo_library, false),
        Feature(R.string.unlimited_live_lessons, false),
        Feature(R.string.downloads_for_offline_use, false),
        Feature(R.string.homework_help, false),
        Feature(R.string.get_learning_reports, false),
        Feature(R.string.multiplayer_quiz, true),
        Feature(R.string.exams_and_tests, true)
    )

    GarsarelTheme {
        Features(FeaturesType.SubscriptionBlocker, features)
    }
}
