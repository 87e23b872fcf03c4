package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.d
import com.garsarel.designsystem.theme.AppTheme
import unnamed.d51
import androidx.compose.runtime.Composer
import unnamed.y59
import androidx.compose.runtime.*

internal class InputBoxPreviewContent(private val changed: Int) : (Composer, Int) -> Unit {
  /**
   * Same pattern as the loading preview, but it renders the non-loading preview content.
   */
  override fun invoke(composer: Composer, i: Int) {
    val flags: Int = d51.d1(this.changed or 1)
    val impl = composer as d
    impl.Z(-1478014232)
    // Nonzero flags always draw; zero flags fall back to impl.S() only when impl.C() allows it.
    if (flags != 0 || !impl.C()) {
      AppTheme(false, SubscriptionSelectGradeSingletons.previewContent, impl, 48, 1)
    } else {
      impl.S()
    }

    // Registers a restart of this preview when its scope is invalidated.
    impl.w()?.let { it: y59 ->
      it.d = InputBoxPreviewContent(flags)
    }
  }
}
