/*
 * Row content invoked with the composer. When the group can't be skipped, it reads the current
 * TypographySet, copies its labelStyle with ColorPalette.labelColor and passes the fixed text
 * "Toggle Free/Paid User" with that style to j2.b.
 */
@file:OptIn(InternalComposeApi::class)

package com.garsarel.dashboard.ui

import androidx.compose.material3.j2
import androidx.compose.material3.s2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

import androidx.compose.foundation.layout.RowScope
import unnamed.ColorPalette
import unnamed.TextStyleSpec
import unnamed.TypographySet
import androidx.compose.runtime.*

object ToggleFreePaidUserButtonContent : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(buttonScope: RowScope, composer: Composer, changed: Int) {
        // Nothing changed since the last composition: skip this group
        if((changed and 0x51) == 0x10) {
            // Both conditions must hold to skip; otherwise the body runs again with unchanged
            // input.
            if(composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }

        val localKey = s2.a
        // The cast throws if the value stored under s2.a is not a TypographySet.
        val labelStyle = (composer.consume(localKey) as TypographySet).labelStyle

        // The style is rebuilt on each run, so a change to the consumed labelStyle shows up.
        j2.b("Toggle Free/Paid User", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSpec.copyWith(16777214, ColorPalette.labelColor, 0L, 0L, 0L, labelStyle, null, null), composer, 6, 0, 65534)


    }
}
