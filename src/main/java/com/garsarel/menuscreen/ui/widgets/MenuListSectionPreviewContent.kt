/*
 * Preview body: a LazyColumn whose background comes from the ColorScheme in LocalColorScheme,
 * holding three MenuListSection calls with 7, 3 and 3 items. Only the second section passes a
 * disable list, marking secondSectionSecondItem, so the preview shows one disabled row. Every
 * click callback is a no-op.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package com.garsarel.menuscreen.ui.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import unnamed.MenuItemKind

object MenuListSectionPreviewContent : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // It recomposes unless the checked flag bits equal 2 and the composer allows skipping.
        if ((flags and 0xB) != 2 || !composer.skipping) {
            val baseModifier: Modifier = Modifier
            val colorSchemeLocal = LocalColorScheme
            // consume reads the color scheme provided at this point in composition; the cast
            // expects a ColorScheme there. The trailing constant and 254 mask stand for the
            // arguments left at their defaults.
            LazyColumn(baseModifier.background((composer.consume(colorSchemeLocal) as ColorScheme).h(), RectangleShape), null, null, false, null, null, null, false, {
                MenuListSection(
                    menuItems = listOf<MenuItemKind>(MenuItemKind.firstSectionFirstItem, MenuItemKind.firstSectionSecondItem, MenuItemKind.firstSectionThirdItem, MenuItemKind.firstSectionFourthItem, MenuItemKind.firstSectionFifthItem, MenuItemKind.firstSectionSixthItem, MenuItemKind.firstSectionSeventhItem),
                    onMenuItemClick = {
                    }
                )
                // The spread copies the array into the list, keeping order: first, second, third.
                val secondSection = arrayOf<MenuItemKind>(MenuItemKind.secondSectionFirstItem, MenuItemKind.secondSectionSecondItem, MenuItemKind.secondSectionThirdItem)
                val offlineDisabledItem = MenuItemKind.secondSectionSecondItem
                MenuListSection(
                    menuItems = listOf(*secondSection),
                    menuItemsToDisableIfOffline = listOf(offlineDisabledItem),
                    onMenuItemClick = {
                    }
                )
                // No disable list is passed here, so all three items are enabled.
                MenuListSection(
                    menuItems = listOf<MenuItemKind>(MenuItemKind.thirdSectionFirstItem, MenuItemKind.thirdSectionSecondItem, MenuItemKind.thirdSectionThirdItem),
                    onMenuItemClick = {
                    }
                )
            }, composer, 100_663_296, 254)
        } else {
            // When skipped, the previously emitted LazyColumn stays in place.
            composer.skipToGroupEnd()
        }
    }
}
