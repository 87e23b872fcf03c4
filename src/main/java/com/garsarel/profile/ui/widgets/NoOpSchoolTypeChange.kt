/*
 * Accepts a school type string and does nothing with it.
 */
package com.garsarel.profile.ui.widgets

internal object NoOpSchoolTypeChange : (String) -> Unit {
    override fun invoke(it: String) {}
}
