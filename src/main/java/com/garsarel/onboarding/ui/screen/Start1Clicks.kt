package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.MutableState

/** Chooses "learner" (I am a student) on the first details step. */
internal class Start1LearnerClick(private val selectedDelegate: MutableState<String?>) : () -> Unit {
    override fun invoke() {
        selectedDelegate.value = "learner"
    }
}

/** Chooses "guardian" (I am a parent) on the first details step. */
internal class Start1GuardianClick(private val selectedDelegate: MutableState<String?>) : () -> Unit {
    override fun invoke() {
        selectedDelegate.value = "guardian"
    }
}
