package com.garsarel.subscriptions.ui.widgets

import com.garsarel.designsystem.theme.AppTheme
import unnamed.d51
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.*

internal class InputBoxLoadingPreviewContent(
  private val changed: Int,
) : (Composer, Int) -> Unit {
  /**
   * Wraps the loading preview in AppTheme, using the flags derived from the captured value.
   */
  override fun invoke(composer: Composer, i: Int) {
    val flags: Int = d51.d1(this.changed or 1)
    composer.startRestartGroup(95473158)
    // Draws when the flags are nonzero; with zero flags it skips only if composer.skipping is true.
    if (flags != 0 || !composer.skipping) {
      AppTheme(false, SubscriptionSelectGradeSingletons.loadingPreviewContent, composer, 48, 1)
    } else {
      composer.skipToGroupEnd()
    }

    // Registers a restart of this preview when its scope is invalidated.
    composer.endRestartGroup()?.let { it: ScopeUpdateScope ->
      it.updateScope(InputBoxLoadingPreviewContent(flags))
    }
  }
}
