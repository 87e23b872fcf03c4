/*
 * Semantics block for the picker's arrow icon, which gives it the spoken description "drop arrow"
 * and the dropdown-list role for accessibility services.
 */
package com.garsarel.designsystem.components

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

internal val PickerDropArrowSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "drop arrow"
    role = Role.DropdownList
}
