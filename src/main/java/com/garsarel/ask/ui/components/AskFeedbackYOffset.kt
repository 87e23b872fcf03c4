/*
 * Ignores its ip2 argument and builds a vk5 from 0 and animatedYOffset.value, which is read fresh
 * on every call.
 */
package com.garsarel.ask.ui.components

import unnamed.ip2
import unnamed.ln4
import unnamed.vk5
import unnamed.wka

internal class AskFeedbackYOffset(private val animatedYOffset: wka<Int>) : (ip2) -> vk5 {
    override fun invoke(offset: ip2) =
        vk5(ln4.u(0, animatedYOffset.value))
}
