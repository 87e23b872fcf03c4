/*
 * Passes R.string.next through yf5.n0 to j2.b, together with a modifier from it.a with
 * Alignment.Center, ih1.f, the values yf5.J(12) and yf5.I(16.27), v4b(3) and the style read from
 * s2.a.
 */
@file:OptIn(InternalComposeApi::class)

package com.garsarel.onboarding.ui.screen

import androidx.compose.material3.j2
import androidx.compose.material3.s2
import com.garsarel.R
import kotlin.jvm.functions.Function3
import unnamed.gk0
import unnamed.ih1
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import unnamed.v4b
import unnamed.xob
import unnamed.yf5
import androidx.compose.runtime.*

internal object AuthScreenLambda6 : Function3<gk0, Composer, Int, Unit> {
	override fun invoke(
		it: gk0,
		composer: Composer,
		changed: Int
	) {
		var changed = changed
		// A zero slot for it is filled from changed(it), giving 0b0100 or 0b0010.
		if ((changed and 0b01110) == 0b0) {
			changed = changed or if (composer.changed(it)) 0b0100 else 0b0010
		}
		// Nothing changed: skip when the composer allows it
		if ((changed and 0b01011011) == 0b010010) {
			if (composer.skipping) {
				composer.skipToGroupEnd()

				return
			}
		}

		val text = yf5.n0(R.string.next, composer)
		val style = (composer.consume(s2.a) as xob).m
		val color = ih1.f
		val modifier = it.a(Modifier, Alignment.Center)
		val fontSize = yf5.J(12)
		val lineHeight = yf5.I(16.27)
		// In the last argument, positions 0–3, 9, 10 and 16 are clear, matching text, modifier,
		// color, fontSize, v4b(3), lineHeight and style; positions 4–8 and 11–15 are set.
		j2.b(
			text,
			modifier,
			color,
			fontSize,
			null,
			null,
			null,
			0L,
			null,
			v4b(3),
			lineHeight,
			0,
			false,
			0,
			0,
			null,
			style,
			composer,
			0b1101_1000_0000,
			0b0110,
			0b1111_1001_1111_0000
		)
	}

}
