/*
 * Draws the parent title dropdown inside a text field slot. It offers the honorifics list and
 * reports picks through ParentTitleChanged, and the dropdown is read-only outside edit mode.
 */
package com.garsarel.profile.ui.widgets

import androidx.compose.foundation.layout.t
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.garsarel.designsystem.components.Components
import unnamed.TextFieldSlotScope
import unnamed.TextFieldSlotState

class ParentTitleField(
    private val parentTitle: String,
    private val honorifics: List<String>,
    private val isInEditMode: Boolean,
    private val editedFields: (Map<String, String>) -> Unit
) : (TextFieldSlotScope, TextFieldSlotState, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: TextFieldSlotScope, state: TextFieldSlotState, composer: Composer, changed: Int) {
        // Skips the body when the masked change flags equal 128 and the composer may skip.
        if ((changed and 0x281) == 128) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // A non-empty parentTitle is selected only if it exactly matches an honorific; otherwise
        // nothing is selected. For example, "Dr" with honorifics Mr and Mrs gives null. An empty
        // parentTitle uses the result of kotlin.collections.e.n1 on the list.
        val selected = if (parentTitle.isNotEmpty()) {
            honorifics.firstOrNull { it == parentTitle }
        } else {
            kotlin.collections.e.n1(honorifics) as String?
        }
        val modifier = t.r(t.d(Modifier, 32f), 80f)
        val readOnly = !isInEditMode
        // Remembers the title callback for as long as editedFields is unchanged.
        composer.startReplaceableGroup(1440784982)
        val editedFieldsChanged = composer.changed(editedFields)
        var remembered = composer.rememberedValue()
        // A new ParentTitleChanged is stored on first composition or when editedFields changes.
        // Otherwise the dropdown keeps getting the same callback object.
        if (editedFieldsChanged || remembered == Composer.Empty) {
            remembered = ParentTitleChanged(editedFields)
            composer.updateRememberedValue(remembered)
        }
        val onChange = remembered as (String) -> Unit
        composer.endReplaceableGroup()
        Components.DropdownField(
            modifier,
            "Title",
            "Select a title",
            null,
            readOnly,
            selected,
            honorifics,
            onChange,
            null,
            null,
            composer,
            1573302,
            776
        )
    }
}
