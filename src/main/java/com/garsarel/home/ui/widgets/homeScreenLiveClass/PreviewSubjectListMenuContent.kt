package com.garsarel.home.ui.widgets.homeScreenLiveClass


import unnamed.d51
import androidx.compose.runtime.Composer

import com.garsarel.designsystem.theme.AppTheme

internal class PreviewSubjectListMenuContent(val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        p1: Int,
    ) {
        val updatedChanged = d51.d1(changed or 1)
        composer.startRestartGroup(692535933)
        // The theme is skipped only when updatedChanged is zero and skipping is also true.
        if ((updatedChanged == 0) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            AppTheme(
                false,
                SubjectMenuPreviews.listMenuPreview,
                composer,
                48,
                1
            )
        }
        // Register this block to run again on recomposition
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The next run starts from updatedChanged rather than from the original changed value.
            scope.updateScope(PreviewSubjectListMenuContent(updatedChanged))
        }
    }
}
