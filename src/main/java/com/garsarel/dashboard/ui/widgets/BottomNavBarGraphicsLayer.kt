/*
 * Singleton graphics-layer block that casts its wp4 to ci9, then calls f(true) and r(2.2f).
 */
package com.garsarel.dashboard.ui.widgets

import unnamed.ci9
import unnamed.wp4

internal object BottomNavBarGraphicsLayer : (wp4) -> Unit {

    override fun invoke(graphicsLayer: wp4) {
        with(graphicsLayer as ci9) {
            f(true)
            r(2.2f)
        }
    }
}
