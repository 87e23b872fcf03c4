package com.garsarel.subscriptions.ui.widgets

import com.garsarel.designsystem.theme.AppTheme
import unnamed.d51
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.*

internal class InputBoxPreviewContent(private val changed: Int) : (Composer, Int) -> Unit {
  /**
   * Same pattern as the loading preview, but it renders the non-loading preview content.
   */
  override fun invoke(composer: Composer, i: Int) {
    val flags: Int = d51.d1(this.changed or 1)
    composer.startRestartGroup(-1478014232)
    // Nonzero flags always draw; zero flags fall back to composer.skipToGroupEnd() only when composer.skipping allows it.
    if (flags != 0 || !composer.skipping) {
      AppTheme(false, SubscriptionSelectGradeSingletons.previewContent, composer, 48, 1)
    } else {
      composer.skipToGroupEnd()
    }

    // Registers a restart of this preview when its scope is invalidated.
    composer.endRestartGroup()?.let { it: ScopeUpdateScope ->
      it.updateScope(InputBoxPreviewContent(flags))
    }
  }
}
