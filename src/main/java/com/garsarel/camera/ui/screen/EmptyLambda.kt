/*
 * A single shared no-argument callback that does nothing when it is invoked.
 */
package com.garsarel.camera.ui.screen

import kotlin.jvm.internal.Lambda

internal object EmptyLambda : Lambda<Unit>(0), Function0<Unit> {
  override fun invoke() {
  }
}
