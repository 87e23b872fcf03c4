/*
 * Adds the non-virtual-number menu entry once when the phone number is not virtual.
 */
package com.garsarel.menuscreen.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import unnamed.MenuItem
import unnamed.MenuItemPresets

@Composable
internal fun VirtualPhoneNumberEffect(
    isVirtualPhoneNumber: State<Boolean>,
    menuItems: MutableState<MutableList<MenuItem>>
) {
    // Keyed on Unit, so the check runs once on entering composition and later changes to
    // isVirtualPhoneNumber do not rerun it.
    LaunchedEffect(Unit) {
        if (!isVirtualPhoneNumber.value) {
            // Appends to the list held by the state in place instead of assigning a new list.
            menuItems.value.add(MenuItemPresets.NON_VIRTUAL_NUMBER_ITEM)
        }
    }
}
