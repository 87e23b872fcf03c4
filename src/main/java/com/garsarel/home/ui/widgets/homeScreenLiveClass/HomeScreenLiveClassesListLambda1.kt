/*
 * Renders HomeScreenLiveClassesList with an empty topActionItems list, subscription turned off and
 * callbacks that do nothing. The modifier is built from Modifier and 10f, and the call is skipped
 * when the flags and composer state allow.
 */
package com.garsarel.home.ui.widgets.homeScreenLiveClass

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@Suppress("ktlint:standard:function-naming")
internal object HomeScreenLiveClassesListLambda1 : (Composer, Int) -> Unit {
  override fun invoke(
    composer: Composer,
    changed: Int,
  ) {
    if (changed and 0x0000000b xor 0x00000002 != 0 || !composer.skipping) {
      // With emptyList() for topActionItems, this call renders the list with no action items.
      HomeScreenLiveClassesList(
        modifier = androidx.compose.foundation.layout.a.t(Modifier, 10f),
        isSubscriptionEnabled = false,
        topActionItems = emptyList(),
        onSubscribeNowButtonClicked = {},
        onWatchRecordingClicked = {},
        onGoClicked = {},
        composer = composer,
        changed = 0x36DB6,
        changedSecondary = 0,
      )
    } else {
      composer.skipToGroupEnd()
    }
  }
}
