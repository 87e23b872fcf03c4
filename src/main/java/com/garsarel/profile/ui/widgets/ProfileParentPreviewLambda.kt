/*
 * Composes ProfileParentInfoItem with fixed sample data, including a value built by pc5.d0 from a
 * single Country, whenever skipping is not allowed.
 */
package com.garsarel.profile.ui.widgets

import com.garsarel.sdk.api.response.Country
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import unnamed.pc5
import androidx.compose.runtime.Composer
import androidx.compose.runtime.*

internal object ProfileParentPreviewLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0x0B == 0x02) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The first flag word ORs Country.$stable shifted left 18 into 0x36C06DB6; for example
            // a $stable of 1 adds 0x40000, giving 0x36C46DB6, followed by 6 and 0x20.
            ProfileWidgets.ProfileParentInfoItem(
                "Johnny Bravo", "Prof", "123456",
                "johnny.bravo@test.com", "", null, pc5.d0(
                    Country(
                        1L, 1,
                        "Nigeria", "\ud83c\uddf3\ud83c\uddec", "",
                        "+234", "", "+234", null, null,
                        null, true, true
                    )
                ), "",
                false, { }, {}, composer, (Country.`$stable` shl 18) or 0x36C06DB6, 6, 0x20
            )
        }
    }
}
