/*
 * Forwards network availability changes to the app's controller; nothing happens while the
 * controller is null.
 */
package com.garsarel

@Suppress("unused")
internal class BaseAppOnCreate3(private val app: GarsaRelApp) : Function2<Boolean, Boolean, Unit> {

    override fun invoke(available: Boolean, firstConnect: Boolean) {
        app.controller?.onNetworkStateChanged(available, firstConnect)
    }
}
