/*
 * Wraps a ContantItem click callback as a Function0 that forwards every invoke.
 */
package com.garsarel.subscriptions.ui.widgets

class ContantItemClickLambda(private val onClick: (() -> Unit)) : Function0<Unit> {
  override fun invoke() {
    onClick()
  }
}
