package com.garsarel.home.ui.widgets.homeScreenLiveClass

import androidx.compose.runtime.d

import unnamed.d51
import androidx.compose.runtime.Composer

import com.garsarel.designsystem.theme.AppTheme

internal class PreviewSubjectListMenuContent(val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        p1: Int,
    ) {
        val updatedChanged = d51.d1(changed or 1)
        val composerImpl = composer as d
        composerImpl.Z(692535933)
        // The theme is skipped only when updatedChanged is zero and C() also returns true.
        if ((updatedChanged == 0) && composerImpl.C()) {
            composerImpl.S()
        } else {
            AppTheme(
                false,
                SubjectMenuPreviews.listMenuPreview,
                composerImpl,
                48,
                1
            )
        }
        // Register this block to run again on recomposition
        val scope = composerImpl.w()
        if (scope != null) {
            // The next run starts from updatedChanged rather than from the original changed value.
            scope.d = PreviewSubjectListMenuContent(updatedChanged)
        }
    }
}
