package com.garsarel.camera.ui.screen

import androidx.compose.runtime.d
import com.garsarel.camera.ui.entity.CameraHelpData
import kotlin.jvm.functions.Function2
import unnamed.um1

private object HelpScreenTipOne : Function2<um1?, Int, Unit> {
    override fun invoke(
        composer: um1?,
        changed: Int,
    ) {
        // Draws unless the masked flags equal 0x0002 and C() returns true, in which case S() runs
        // instead.
        if ((changed and 0x000b) != 0x0002 || !(composer as d).C()) {
            HelpScreenTip(1, CameraHelpData.Tip1, composer, 54)
        } else {
            composer.S()
        }
    }
}
