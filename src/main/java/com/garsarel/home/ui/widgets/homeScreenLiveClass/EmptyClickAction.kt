/*
 * A no-argument function that does nothing and returns yvb.a.
 */
package com.garsarel.home.ui.widgets.homeScreenLiveClass

import kotlin.jvm.internal.Lambda

import unnamed.yvb

internal object EmptyClickAction : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = yvb.a
}
