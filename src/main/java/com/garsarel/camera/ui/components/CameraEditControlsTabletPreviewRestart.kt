/*
 * Follows the same restart pattern for the tablet preview. invoke ORs 1 into its stored flags and
 * opens a restart group with its own key. It renders tabletPreview inside AppTheme unless the
 * flags are 0 and the composer is skipping, then registers itself again with the updated flags.
 */
package com.garsarel.camera.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.garsarel.designsystem.theme.AppTheme
import kotlin.jvm.functions.Function2

internal class CameraEditControlsTabletPreviewRestart(
  private val changed: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    val `$changed` = updateChangedFlags(this.changed or 1)
    composer.startRestartGroup(992968543)
    if (`$changed` == 0 && composer.skipping) composer.skipToGroupEnd()
    else AppTheme(hidePreview = false, `ComposableSingletons$CameraEditControlsKt`.tabletPreview,
        composer, 48, 1)
    composer.endRestartGroup()?.updateScope(
      CameraEditControlsTabletPreviewRestart(`$changed`)
    )
  }
}
