/*
 * Turns a one-argument callback into a no-argument one by calling it with null.
 */
package com.garsarel.controllers.dashboard

internal class ClearCallbackWithNull(private var callback: Function1<String?, Unit>) :
	Function0<Unit> {
	override fun invoke() {
		callback(null)
	}
}
