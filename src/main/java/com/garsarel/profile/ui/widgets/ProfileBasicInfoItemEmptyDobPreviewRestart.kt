/*
 * Recomposes the empty date-of-birth preview: it opens a restart group and renders light-mode
 * AppTheme with ProfileBasicInfoItemEmptyDobPreviewContent unless the composer may skip. It then
 * registers a new instance of itself as the update scope so the preview can run again.
 */
package com.garsarel.profile.ui.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.garsarel.designsystem.theme.AppTheme

private class ProfileBasicInfoItemEmptyDobPreviewRestart(
  private val changed: Int
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed1: Int) {
    val changed = updateChangedFlags(this.changed or 0b0001)
    composer.startRestartGroup(837344294)
    // Skips only when no change flags remain and the composer allows skipping.
    if (changed != 0 || !composer.skipping) {
      AppTheme(
        darkTheme = false,
      	content = ProfileBasicInfoItemEmptyDobPreviewContent,
        composer,
        48, 0b0001)
    }
    else {
       composer.skipToGroupEnd()
    }
    // The safe call covers a null result from endRestartGroup, in which case no scope is
    // registered.
    composer.endRestartGroup()?.updateScope(ProfileBasicInfoItemEmptyDobPreviewRestart(changed))
  }
}
