/*
 * Runs the stored checker every time it is invoked, whatever Boolean is passed in.
 */
package com.garsarel.controllers.dashboard

internal class DetectAndAttachUsbCallback(var uniqueIdChecker: Function0<Unit>) : Function1<Boolean,
		Unit> {
	override fun invoke(p1: Boolean) {
		uniqueIdChecker()
	}
}
