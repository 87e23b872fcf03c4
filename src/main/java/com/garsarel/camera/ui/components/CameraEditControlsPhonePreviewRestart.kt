/*
 * Renders the phone preview inside AppTheme as a restartable group. invoke ignores its changed
 * argument and ORs 1 into the stored flags. It skips the body when those flags are 0 and the
 * composer is skipping. Afterwards it registers a new instance holding the updated flags as the
 * scope's restart.
 */
package com.garsarel.camera.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.garsarel.designsystem.theme.AppTheme
import kotlin.jvm.functions.Function2

internal class CameraEditControlsPhonePreviewRestart(
  private val changed: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    val `$changed` = updateChangedFlags(this.changed or 1)
    composer.startRestartGroup(-2056319651)
    if (`$changed` == 0 && composer.skipping) composer.skipToGroupEnd()
    else AppTheme(hidePreview = false, `ComposableSingletons$CameraEditControlsKt`.phonePreview,
        composer, 48, 1)
    composer.endRestartGroup()?.updateScope(
      CameraEditControlsPhonePreviewRestart(`$changed`)
    )
  }
}
