/*
 * Row content invoked with the composer. It matches ToggleFreePaidUserButtonContent except for its
 * label, "Toggle Internet": the current TypographySet's labelStyle is copied with
 * ColorPalette.labelColor and passed with the text to j2.b.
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

object ToggleInternetButtonContent : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(buttonScope: RowScope, composer: Composer, changed: Int) {
        // Nothing changed since the last composition: skip this group
        if((changed and 0x51) == 0x10) {
            // The skip happens only when the composer also allows it; otherwise the label is
            // recomposed.
            if(composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }

        val localKey = s2.a
        // The cast throws if the value stored under s2.a is not a TypographySet.
        val labelStyle = (composer.consume(localKey) as TypographySet).labelStyle

        // buttonScope is never read; the composer and fixed integers are passed on as given.
        j2.b("Toggle Internet", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSpec.copyWith(16777214, ColorPalette.labelColor, 0L, 0L, 0L, labelStyle, null, null), composer, 6, 0, 65534)
    }
}
