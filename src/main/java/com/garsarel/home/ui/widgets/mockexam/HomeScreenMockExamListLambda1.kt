/*
 * Preview content for the mock exam list: unless skipped, it renders HomeScreenMockExamList with
 * isLoading false and an empty items list. Each of its four callbacks is an empty object, so taps
 * have no effect.
 */
package com.garsarel.home.ui.widgets.mockexam

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

internal object HomeScreenMockExamListLambda1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and recomposition may be skipped
        if ((changed and 11) == 2 && composer.skipping) { composer.skipToGroupEnd() }
        else {
            // The list is shown with no items while not loading, covering the empty, non-loading
            // state.
            HomeScreenMockExamList(modifier = null,
                isLoading = false,
                items = emptyList(),
                onMoreClick = HomeScreenMockExamListLambda1Action,
                onRegisterClick = HomeScreenMockExamListLambda1Text1,
                onTakeExamClick = HomeScreenMockExamListLambda1Text2,
                onMoreDetailsClick = HomeScreenMockExamListLambda1Text3,
                composer,
                1797552,
                1)
        }
    }
}
