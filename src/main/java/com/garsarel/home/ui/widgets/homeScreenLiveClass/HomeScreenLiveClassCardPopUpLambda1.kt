/*
 * Calls l0.a with the result of n32.E() and fixed arguments unless the changed flags and the
 * composer's skipping state allow the group to be skipped.
 */
package com.garsarel.home.ui.widgets.homeScreenLiveClass

import androidx.compose.material3.l0
import androidx.compose.runtime.Composer
import unnamed.n32

@Suppress("ktlint:standard:function-naming")
internal object HomeScreenLiveClassCardPopUpLambda1 : (Composer, Int) -> Unit {
  override fun invoke(
    composer: Composer,
    changed: Int,
  ) {
    if (changed and 0x0000000b xor 0x00000002 != 0 || !composer.skipping) {
      l0.a(n32.E(), null, null, 0L, composer, 0x30, 0xC)
    } else {
      composer.skipToGroupEnd()
    }
  }
}
