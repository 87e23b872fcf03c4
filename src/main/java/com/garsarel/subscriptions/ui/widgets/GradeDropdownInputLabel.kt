/*
 * Labels a grade by its name alone, with no extra formatting.
 */
package com.garsarel.subscriptions.ui.widgets

import unnamed.Grade

internal object GradeDropdownInputLabel : (Grade) -> String {
  override fun invoke(it: Grade): String = it.name
}
