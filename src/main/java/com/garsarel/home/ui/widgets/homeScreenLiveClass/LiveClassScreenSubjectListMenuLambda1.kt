/*
 * Renders LiveClassScreenSubjectListMenuItem with "All Subjects" selected, the item disabled and a
 * selection callback that does nothing. The body is skipped when the changed flags and the
 * composer's skipping state allow it.
 */
package com.garsarel.home.ui.widgets.homeScreenLiveClass

import androidx.compose.runtime.Composer

@Suppress("ktlint:standard:function-naming")
internal object LiveClassScreenSubjectListMenuLambda1 : (Composer, Int) -> Unit {
  override fun invoke(
    composer: Composer,
    changed: Int,
  ) {
    if (changed and 0x0000000b xor 0x00000002 != 0 || !composer.skipping) {
      LiveClassScreenSubjectListMenuItem(
        modifier = null,
        selected = "All Subjects",
        isEnabled = false,
        onSelected = {},
        composer = composer,
        changed = 0xDB0,
        changedSecondary = 1,
      )
    } else {
      composer.skipToGroupEnd()
    }
  }
}
