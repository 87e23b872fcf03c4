/*
 * Accepts a string and discards it, just as IgnoreString does.
 */
package com.garsarel.profile.ui.widgets

private object IgnoreStringOther : (String) -> Unit {
	override fun invoke(it: String) = Unit
}
