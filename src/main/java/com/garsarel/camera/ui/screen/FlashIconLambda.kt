/*
 * Draws the flash icon with no content description. It uses the flash-on drawable while the
 * captured state's flashOn is true and the flash-off drawable otherwise.
 */
package com.garsarel.camera.ui.screen

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import kotlin.jvm.internal.Lambda
import com.garsarel.R
import unnamed.CameraScreenState

internal final class FlashIconLambda(
  private val `$state`: CameraScreenState,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // The icon is skipped only when the changed flags match the unchanged pattern and the composer
    // allows skipping.
    if ((changed and 11) != 2 || !composer.skipping) {
      Icon(painterResource(if (`$state`.flashOn) R.drawable.ic_flash_on else R.drawable.ic_flash_off, composer), null, null, 0L, composer, 56, 12)
    } else {
      composer.skipToGroupEnd()
    }
  }
}
