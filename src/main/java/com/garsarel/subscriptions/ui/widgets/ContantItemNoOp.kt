/*
 * A single shared Function0 whose invoke does nothing at all.
 */
package com.garsarel.subscriptions.ui.widgets

object ContantItemNoOp : Function0<Unit> {
  override fun invoke() {
  }
}
