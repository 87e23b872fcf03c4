/*
 * Ignores the value it receives and calls the wrapped callback with the stored serial id instead.
 */
package com.garsarel.controllers.dashboard

internal class DeleteGradeConfigTokenSerialCallback(
	private var callback: Function1<String?, Unit>,
	private var sdSerialId: String
) : Function1<String?, Unit> {
	override fun invoke(p1: String?) {
		callback(sdSerialId)
	}
}
