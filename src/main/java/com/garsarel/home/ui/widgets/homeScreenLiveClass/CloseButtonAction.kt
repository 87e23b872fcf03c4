/*
 * Wraps a close callback as a no-argument function that runs it and returns yvb.a.
 */
package com.garsarel.home.ui.widgets.homeScreenLiveClass

import kotlin.jvm.internal.Lambda

import unnamed.yvb

internal class CloseButtonAction(
    private val onCloseButtonClick: Function0<Any?>
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        onCloseButtonClick.invoke()
        return yvb.a
    }
}
