/*
 * Holds one MenuListItem call's arguments and flags, so a recomposed scope can rerun the item
 * without its caller.
 */
package com.garsarel.menuscreen.ui.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import unnamed.MenuItem

/**
 * Runs [MenuListItem] again with the same arguments when its scope is recomposed.
 */
internal class MenuListItemEndScope(
    private val modifier: Modifier?,
    private val menuItem: MenuItem,
    private val isDisabled: Boolean,
    private val onClick: (String) -> Unit,
    private val changed: Int,
    private val default: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The incoming flags are ignored; the stored changed flags get their lowest bit set and go
        // through updateChangedFlags.
        MenuListItem(modifier, menuItem, isDisabled, onClick, composer, updateChangedFlags(changed or 1), default)
    }
}
