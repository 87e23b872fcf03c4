/*
 * Forwards a Single's Boolean result to the callback and turns any error into false; the
 * Disposable is ignored.
 */
package com.garsarel.controllers.dashboard

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class DiscoverDeviceObserver(private val callback: Function1<Boolean, Unit>) :
	SingleObserver<Boolean> {
	override fun onSuccess(t: Boolean) {
		callback.invoke(t)
	}

	override fun onError(e: Throwable) {
		callback.invoke(false)
	}

	override fun onSubscribe(d: Disposable) {
	}

}
