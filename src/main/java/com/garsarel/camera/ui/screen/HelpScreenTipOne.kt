package com.garsarel.camera.ui.screen

import com.garsarel.camera.ui.entity.CameraHelpData
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.Composer

private object HelpScreenTipOne : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        // Draws unless the masked flags equal 0x0002 and skipping is true, in which case skipToGroupEnd() runs
        // instead.
        if ((changed and 0x000b) != 0x0002 || !composer!!.skipping) {
            HelpScreenTip(1, CameraHelpData.Tip1, composer, 54)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
