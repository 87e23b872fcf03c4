/*
 * More-details callback for the list preview; it ignores the string, doing nothing.
 */
package com.garsarel.home.ui.widgets.mockexam

import kotlin.jvm.functions.Function1

internal object HomeScreenMockExamListLambda1Text3 : Function1<String, Unit> {
    override fun invoke(it: String) {
    }
}
