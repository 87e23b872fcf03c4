package com.garsarel.subscriptions.ui.widgets

/**
 * A shared Function0 instance whose invoke has no effect.
 */
object SubscriptionHelpNoOp3 : Function0<Unit> {
  override fun invoke() {
  }
}
