package com.garsarel.home.ui.widgets.homeScreenLiveClass

import kotlin.jvm.internal.Lambda

import unnamed.tg4
import unnamed.yvb

/**
 * Zero-argument wrapper that forwards to the close callback and always returns yvb.a.
 */
internal class CloseButtonAction(
    private val onCloseButtonClick: tg4
) : Lambda<Any?>(0), tg4 {
    override fun invoke(): Any? {
        onCloseButtonClick.invoke()
        return yvb.a
    }
}
