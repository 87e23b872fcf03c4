/*
 * Content of the back button: an IconButton with an arrow icon whose click passes through
 * trackedClick with the back label before calling navigateUp.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import com.garsarel.analytics.util.trackedClick

private class AuthScreen7_1(
  private val navigateUp: () -> Unit
  ) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
      // Evaluates as (changed and 11) xor 2. For example, changed = 2 gives 2 xor 2 = 0, so the
      // group is skipped when the composer is skipping.
      if (changed and 11 xor 2 != 0 || !composer.skipping) {
        IconButton(trackedClick("back" to "Back", navigateUp, composer), null, false, null, null, { Icon(Icons.Filled.ArrowBack, null) }, composer, 196608, 30)
      } else {
        composer.skipToGroupEnd()
      }
    }

}
