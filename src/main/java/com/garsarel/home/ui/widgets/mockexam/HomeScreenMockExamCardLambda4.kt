/*
 * Second card preview, matching HomeScreenMockExamCardLambda3 except for its data: the exam comes
 * from MockExam.testFixtureWithEmptyRegistration(). Its three callbacks are its own empty objects.
 */
package com.garsarel.home.ui.widgets.mockexam

import androidx.compose.runtime.Composer
import com.garsarel.sdk.api.response.MockExam
import kotlin.jvm.functions.Function2

internal object HomeScreenMockExamCardLambda4 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and recomposition may be skipped
        if ((changed and 11) == 2 && composer.skipping) { composer.skipToGroupEnd() }
        else {
            // Changed and final arguments match the first preview, so only the fixture differs
            // between the two previews.
            HomeScreenMockExamCard(modifier = null,
                mockExam = MockExam.testFixtureWithEmptyRegistration(),
                onRegisterClick = HomeScreenMockExamCardLambda4Click1,
                onTakeExamClick = HomeScreenMockExamCardLambda4Click2,
                onMoreDetailsClick = HomeScreenMockExamCardLambda4Click3,
                composer,
                (MockExam.`$stable` shl 3) or 0x6d80,
                1)
        }
    }
}
