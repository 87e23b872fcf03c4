/*
 * Renders LiveClassScreenSubjectListMenu with an empty item list and a selection callback that
 * does nothing, so no menu items are passed in. The body is skipped when the changed flags and the
 * composer's skipping state allow it.
 */
package com.garsarel.home.ui.widgets.homeScreenLiveClass

import androidx.compose.runtime.Composer

@Suppress("ktlint:standard:function-naming")
internal object LiveClassScreenSubjectListMenuLambda2 : (Composer, Int) -> Unit {
  override fun invoke(
    composer: Composer,
    changed: Int,
  ) {
    if (changed and 0x0000000b xor 0x00000002 != 0 || !composer.skipping) {
      LiveClassScreenSubjectListMenu(
        modifier = null,
        items = emptyList(),
        onSelected = {},
        composer = composer,
        changed = 0x1B0,
        changedSecondary = 1,
      )
    } else {
      composer.skipToGroupEnd()
    }
  }
}
