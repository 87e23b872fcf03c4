/*
 * Draws SubscriptionWidgets.GarsarelButton with the continue_button string, no icon and no onClick
 * handler, passing p0 through as composer; p1 is ignored.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.garsarel.R

internal object GarsarelButtonLambda1 : Function2<Composer?, Int, Unit> {
    override fun invoke(p0: Composer?, p1: Int) {
        SubscriptionWidgets.GarsarelButton(modifier = Modifier, text = R.string.continue_button, icon = null, onClick = null, composer = p0, changed = 6, defaultsChanged = 12)
    }
}
