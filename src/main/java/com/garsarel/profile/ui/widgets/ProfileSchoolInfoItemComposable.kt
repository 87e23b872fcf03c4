/*
 * Captures every argument of one ProfileSchoolInfoItem call, including the editedFields callback,
 * so invoking it with a Composer repeats that exact call.
 */
package com.garsarel.profile.ui.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ProfileSchoolInfoItemComposable(
    private val grade: String,
    private val schoolType: String,
    private val specialization: String,
    private val graduationDate: String,
    private val isInEditMode: Boolean,
    private val editedFields: (Map<String, String>) -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The flags sent are the stored changed value with its lowest bit set via
        // updateChangedFlags, and the second argument of invoke plays no part.
        ProfileSchoolInfoItem(
            grade,
            schoolType,
            specialization,
            graduationDate,
            isInEditMode,
            editedFields,
            p1,
            updateChangedFlags(changed or 0b0001)
        )
    }
}
