/*
 * Draws a mail icon followed by the get_otp_via_sms label in upper case, inside a row scope. The
 * icon is an image vector built from path commands the first time CachedIcons.mail is null and
 * stored there, so later calls reuse it. The icon tint and the label color both come from
 * PaletteColors, and the label uses smallLabel with a fixed line height.
 */
@file:OptIn(InternalComposeApi::class)

package com.garsarel.profile.ui.screen

import androidx.compose.material3.j2
import androidx.compose.material3.l0
import androidx.compose.material3.s2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import java.util.ArrayList
import java.util.Locale
import androidx.compose.foundation.layout.RowScope
import unnamed.CachedIcons
import unnamed.ColorValues
import unnamed.PaletteColors
import unnamed.PathCommands
import unnamed.ResourceHelpers
import unnamed.SolidFill
import unnamed.TypographyStyles
import unnamed.VectorBuilder
import unnamed.VectorDefaults
import androidx.compose.runtime.*

internal object OTPAlternativeScreenLambda5 : (RowScope, Composer, Int) -> Unit {

    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // The scope bits are never filled in from the composer here. changed 16 reaches skipping, while
        // changed 17 always draws.
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The mail vector is built once and cached
        var imageVector = CachedIcons.mail
        // A null cache means no earlier call has built the vector; while CachedIcons.mail stays
        // non-null, calls go straight to the tint and icon.
        if (imageVector == null) {
            val builder = VectorBuilder("Filled.Mail", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            val emptyPath = VectorDefaults.emptyPath
            val fill = SolidFill(ColorValues.iconFillColor)
            // The first subpath starts at (20, 4) and lines to (4, 4); the relative curve that
            // follows ends at (2.01, 6.0), and lineTo(2, 18) then runs straight down to y 18.
            val path = PathCommands(9)
            path.moveTo(20.0f, 4.0f)
            path.lineTo(4.0f, 4.0f)
            path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
            path.lineTo(2.0f, 18.0f)
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.horizontalLineToRelative(16.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.lineTo(22.0f, 6.0f)
            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.close()
            // The second subpath begins at (20, 8); its steps reach (12, 13), (4, 8), then
            // lineTo(4, 6), (12, 11), (20, 6), and the vertical step of 2 returns to (20, 8)
            // before close.
            path.moveTo(20.0f, 8.0f)
            path.lineToRelative(-8.0f, 5.0f)
            path.lineToRelative(-8.0f, -5.0f)
            path.lineTo(4.0f, 6.0f)
            path.lineToRelative(8.0f, 5.0f)
            path.lineToRelative(8.0f, -5.0f)
            path.verticalLineToRelative(2.0f)
            path.close()
            // The nodes are added with the solid fill before build(), and the cache is written
            // only after build() returns, so it never holds a half-built vector.
            VectorBuilder.addPath(builder, path.nodes as ArrayList<*>, fill)
            imageVector = builder.build()
            CachedIcons.mail = imageVector
        }
        val tint = PaletteColors.mailIconTint
        // imageVector is non-null here on every path, either from the cache or from the block
        // above.
        l0.a(
            imageVector,
            "mailIcon",
            androidx.compose.foundation.layout.a.x(Modifier, 0.0f, 0.0f, 8f, 0.0f, 11),
            tint,
            composer,
            3504,
            0,
        )
        // Locale.ROOT keeps the upper-casing independent of the device locale, so letters such as
        // i map the same way everywhere.
        val str = ResourceHelpers.stringOf(com.garsarel.R.string.get_otp_via_sms, composer).uppercase(Locale.ROOT)
        val typographyLocal = s2.a
        val textStyle =
            (composer.consume(typographyLocal) as TypographyStyles).smallLabel
        val lineHeight = ResourceHelpers.spOf(16.27)
        // The label takes PaletteColors.accentColor and passes null where the centered labels pass
        // TextAlign.Center.
        j2.b(
            str,
            null,
            PaletteColors.accentColor,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            lineHeight,
            0,
            false,
            0,
            0,
            null,
            textStyle,
            composer,
            384,
            6,
            64506,
        )
    }
}
