/*
 * Passes R.string.login_forgot_password through yf5.n0 to j2.b as row content, together with rh1.K
 * as color and the style read from s2.a; the RowScope argument is not used.
 */
@file:OptIn(InternalComposeApi::class)

package com.garsarel.onboarding.ui.screen

import androidx.compose.material3.j2
import androidx.compose.material3.s2
import com.garsarel.R
import kotlin.jvm.functions.Function3
import androidx.compose.foundation.layout.RowScope
import unnamed.rh1
import androidx.compose.runtime.Composer
import unnamed.v4b
import unnamed.xob
import unnamed.yf5
import androidx.compose.runtime.*

internal object AuthScreenLambda5 : Function3<RowScope, Composer, Int, Unit> {
	override fun invoke(
		it: RowScope,
		composer: Composer,
		changed: Int
	) {
		// Nothing changed: skip when the composer allows it
		if ((changed and 0b01010001) == 0b010000) {
			if (composer.skipping) {
				composer.skipToGroupEnd()

				return
			}
		}

		val text = yf5.n0(R.string.login_forgot_password, composer)
		val color = rh1.K
		val style = (composer.consume(s2.a) as xob).m
		// Bits 0, 2, 9, 13 and 16 of the last argument are clear, the positions of text, color,
		// v4b(3), the 1 and style; every other position up to 15 is set.
		j2.b(
			text,
			null,
			color,
			0L,
			null,
			null,
			null,
			0L,
			null,
			v4b(3),
			0L,
			0,
			false,
			1,
			0,
			null,
			style,
			composer,
			0b1_1000_0000,
			0b1100_0000_0000,
			0b1101_1101_1111_1010
		)
	}
}
