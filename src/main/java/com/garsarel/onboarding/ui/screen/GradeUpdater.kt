/*
 * Setter callback that stores each chosen Grade in the shared MutableState, so Compose readers of
 * that state recompose.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.MutableState
import com.garsarel.sdk.api.response.Grade

private class GradeUpdater(private val gradeState: MutableState<Grade?>) : Function1<Grade, Unit> {
    override fun invoke(it: Grade) {
        gradeState.value = it
    }
}
