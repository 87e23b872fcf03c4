/*
 * Grade selection callback that ignores the chosen grade.
 */
package com.garsarel.subscriptions.ui.widgets

import unnamed.Grade

internal object SubscriptionSelectGradePreviewGradeNoOp : (Grade) -> Unit {
  override fun invoke(it: Grade) {
  }
}
