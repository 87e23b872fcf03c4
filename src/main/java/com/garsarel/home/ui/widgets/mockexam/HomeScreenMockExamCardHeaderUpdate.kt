/*
 * Restart callback for HomeScreenMockExamCardHeader, holding the arguments of the last call. When
 * Compose reruns the scope, it calls the header again with the same mockExam, modifier and
 * avatars. The stored changed flags go through updateChangedFlags with the lowest bit set, and
 * defaultsFlags is passed unchanged.
 */
package com.garsarel.home.ui.widgets.mockexam

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.garsarel.sdk.api.response.MockExam
import kotlin.jvm.functions.Function2

internal class HomeScreenMockExamCardHeaderUpdate(
    private val mockExam: MockExam,
    private val modifier: Modifier?,
    private val avatars: List<String>?,
    private val changed: Int,
    private val defaultsFlags: Int) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        HomeScreenMockExamCardHeader(mockExam,
            modifier,
            avatars,
            composer,
            updateChangedFlags(changed or 1),
            defaultsFlags)
    }
}
