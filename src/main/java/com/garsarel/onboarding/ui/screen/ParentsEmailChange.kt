package com.garsarel.onboarding.ui.screen

import unnamed.MutableValue

/**
 * Writes each edit into parentsEmail exactly as typed, with no trimming or validation.
 */
internal class ParentsEmailChange(
    private val parentsEmail: MutableValue<String>,
) : Function1<String, kotlin.Unit> {
    override fun invoke(
        it: String,
    ) {
        this.parentsEmail.value = it
    }
}
