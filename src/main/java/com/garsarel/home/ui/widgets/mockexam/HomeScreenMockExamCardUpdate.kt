/*
 * Re-invokes HomeScreenMockExamCard with every argument of one call plus its changed and default
 * flags. On invoke it passes the same values again, with changed given its lowest bit and sent
 * through updateChangedFlags, and default unchanged.
 */
package com.garsarel.home.ui.widgets.mockexam

import com.garsarel.sdk.api.response.MockExam

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import unnamed.RecomposeScopeHelpers

internal class HomeScreenMockExamCardUpdate(
        private val modifier: Modifier,
        private val mockExam: MockExam,
        private val onCardClick: (String) -> Unit,
        private val onRegisterButtonClick: (String) -> Unit,
        private val onPatchExam: (String) -> Unit,
        private val changed: Int,
        private val default: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        HomeScreenMockExamCard(
            modifier,
            mockExam,
            onCardClick,
            onRegisterButtonClick,
            onPatchExam,
            composer,
            RecomposeScopeHelpers.updateChangedFlags(changed or 0b00000000_00000000_00000000_00000001),
            default
        )
    }
}
