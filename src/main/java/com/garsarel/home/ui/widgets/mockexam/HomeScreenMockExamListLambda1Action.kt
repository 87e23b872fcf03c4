/*
 * More callback for the list preview; it takes no argument and does nothing.
 */
package com.garsarel.home.ui.widgets.mockexam

import kotlin.jvm.functions.Function0

internal object HomeScreenMockExamListLambda1Action : Function0<Unit> {
    override fun invoke() {
    }
}
