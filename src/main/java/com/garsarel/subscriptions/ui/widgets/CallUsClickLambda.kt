/*
 * Wraps the call-us callback as a Function0 that forwards each invoke unchanged.
 */
package com.garsarel.subscriptions.ui.widgets

class CallUsClickLambda(private val onCallUsClick: (() -> Unit)) : Function0<Unit> {
  override fun invoke() {
    onCallUsClick()
  }
}
