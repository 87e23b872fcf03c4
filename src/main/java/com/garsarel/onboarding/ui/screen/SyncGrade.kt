/*
 * Copies the selected Grade's id into registrationData, and leaves gradeId untouched when no grade
 * is selected.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.MutableState
import unnamed.RegistrationData
import com.garsarel.sdk.api.response.Grade

internal suspend fun syncGrade(
    registrationData: RegistrationData,
    gradeState: MutableState<Grade?>,
) {
    if (gradeState.value != null) {
        // Throws if the selected grade's id is null.
        registrationData.gradeId = gradeState.value?.id!!
    }
}
