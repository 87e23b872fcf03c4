package com.garsarel.home.ui.widgets.homeScreenLiveClass

import kotlin.jvm.internal.Lambda

import unnamed.tg4
import unnamed.yvb

/**
 * Shared no-argument handler that does nothing but return yvb.a.
 */
internal object EmptyClickAction : Lambda<Any?>(0), tg4 {
    override fun invoke(): Any? = yvb.a
}
