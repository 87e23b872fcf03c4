/*
 * Holds the arguments of one LiveClassScreenSubjectSelector call so the composer can run it again.
 * invoke ignores its Int argument and passes d51.d1(changed or 1) and defaultFlags.
 */
package com.garsarel.home.ui.widgets.homeScreenLiveClass

import unnamed.d51
import unnamed.ma7
import androidx.compose.runtime.Composer

internal class SubjectSelectorUpdate(
    val modifier: ma7,
    val selectedSubjectName: String,
    val isMenuOpen: Boolean,
    val onClick: () -> Unit,
    val changed: Int,
    val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p0: Composer, p1: Int) {
        LiveClassScreenSubjectSelector(modifier, selectedSubjectName, isMenuOpen, onClick, p0, d51.d1(changed or 1), defaultFlags)
    }
}
