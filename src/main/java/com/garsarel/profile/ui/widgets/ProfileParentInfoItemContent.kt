/*
 * Restart lambda that holds every argument of a ProfileParentInfoItem call together with its
 * change and default masks. This lets the item run again with the same inputs.
 */
package com.garsarel.profile.ui.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.garsarel.sdk.api.response.Country

// Recomposes ProfileParentInfoItem with the arguments of its last call.
class ProfileParentInfoItemContent(
    private val parentName: String,
    private val parentTitle: String,
    private val parentPhone: String,
    private val parentEmail: String,
    private val dialingCode: String,
    private val learnerDialingCode: String,
    private val countries: List<Country>,
    private val learnerFlag: String?,
    private val isInEditMode: Boolean,
    private val editedFields: (Map<String, String>) -> Unit,
    private val logout: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val default: Int
) : (Composer, Int) -> Unit {

    /**
     * The incoming changedFlags are ignored; only the stored masks are passed on.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        // changed is or-ed with 1 before updateChangedFlags, while changed1 goes through
        // updateChangedFlags as is and default is passed untouched. The item decides from these
        // masks what it may skip.
        ProfileParentInfoItemKt.ProfileParentInfoItem(
            parentName,
            parentTitle,
            parentPhone,
            parentEmail,
            dialingCode,
            learnerDialingCode,
            countries,
            learnerFlag,
            isInEditMode,
            editedFields,
            logout,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            default
        )
    }
}
