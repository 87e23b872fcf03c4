/*
 * Holds the arguments of a HomeScreenLiveClassCardPopUp call so that the same call can be run
 * again on a later composition pass. The two-argument invoke casts its inputs to Composer and Int
 * and passes them to the typed invoke, which repeats the call with the stored values.
 */
package com.garsarel.home.ui.widgets.homeScreenLiveClass

import com.garsarel.sdk.api.response.LiveLesson

import kotlin.jvm.internal.Lambda

import unnamed.d51
import unnamed.jh4
import unnamed.ma7
import androidx.compose.runtime.Composer
import unnamed.yvb

internal class CardPopUpUpdateScope(
    private val modifier: ma7?,
    private val liveClass: LiveLesson?,
    private val gradeName: String?,
    private val isMainActionButtonDisabled: Boolean,
    private val onCloseButtonClick: Function0<Any?>?,
    private val onMainActionButtonClick: Function0<Any?>?,
    private val changed: Int,
    private val default: Int
) : Lambda<Any?>(2), jh4 {
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        invoke(p1 as Composer, (p2 as Number).toInt())
        return yvb.a
    }

    fun invoke(
        composer: Composer,
        changedFlags: Int
    ) {
        // Every stored field goes back in constructor order. Only changed is altered: its lowest
        // bit is forced on (4 becomes 5) before d51.d1.
        HomeScreenLiveClassCardPopUp(
            modifier,
            liveClass,
            gradeName,
            isMainActionButtonDisabled,
            onCloseButtonClick,
            onMainActionButtonClick,
            composer,
            d51.d1(changed or 1),
            default
        )
    }
}
