/*
 * Preview content for the mock exam card: unless skipped, it renders HomeScreenMockExamCard from
 * MockExam.testFixture(), with modifier null. The three callbacks are the empty objects Click1 to
 * Click3, so taps in the preview do nothing.
 */
package com.garsarel.home.ui.widgets.mockexam

import androidx.compose.runtime.Composer
import com.garsarel.sdk.api.response.MockExam
import kotlin.jvm.functions.Function2

internal object HomeScreenMockExamCardLambda3 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and recomposition may be skipped
        if ((changed and 11) == 2 && composer.skipping) { composer.skipToGroupEnd() }
        else {
            // The changed value shifts MockExam's stability value left by 3 and ORs it with fixed
            // flags; the final argument is 1.
            HomeScreenMockExamCard(modifier = null,
                mockExam = MockExam.testFixture(),
                onRegisterClick = HomeScreenMockExamCardLambda3Click1,
                onTakeExamClick = HomeScreenMockExamCardLambda3Click2,
                onMoreDetailsClick = HomeScreenMockExamCardLambda3Click3,
                composer,
                (MockExam.`$stable` shl 3) or 0x6d80,
                1)
        }
    }
}
