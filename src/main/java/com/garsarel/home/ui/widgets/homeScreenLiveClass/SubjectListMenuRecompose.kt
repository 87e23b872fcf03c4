/*
 * Stores one LiveClassScreenSubjectListMenu call's modifier, subjects, handler and flags so the
 * call can be replayed with a new Composer. The second invoke argument is ignored, and changed
 * gets its lowest bit set before d51.d1.
 */
package com.garsarel.home.ui.widgets.homeScreenLiveClass

import unnamed.d51
import unnamed.ma7
import androidx.compose.runtime.Composer

internal class SubjectListMenuRecompose(val modifier: ma7,
                               val subjects: List<String>,
                               val onSubjectSelect: (String) -> Unit,
                               val changed: Int,
                               val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p0: Composer, p1: Int) {
        LiveClassScreenSubjectListMenu(
            modifier,
            subjects,
            onSubjectSelect,
            p0,
            d51.d1(changed or 1),
            defaultFlags
        )
    }
}
