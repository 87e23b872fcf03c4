/*
 * Preview content for the card header: unless Compose lets the group be skipped, it draws
 * HomeScreenMockExamCardHeader from the MockExam test fixture, with modifier and avatars left
 * null.
 */
package com.garsarel.home.ui.widgets.mockexam

import androidx.compose.runtime.Composer
import com.garsarel.sdk.api.response.MockExam
import kotlin.jvm.functions.Function2

internal object HomeScreenMockExamCardHeaderLambda1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and recomposition may be skipped
        if ((changed and 11) == 2 && composer.skipping) { composer.skipToGroupEnd() }
        else {
            HomeScreenMockExamCardHeader(mockExam = MockExam.testFixture(), modifier = null, avatars = null, composer, MockExam.`$stable`, 6)
        }
    }
}
