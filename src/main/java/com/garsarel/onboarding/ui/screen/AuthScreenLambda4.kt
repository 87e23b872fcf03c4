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

internal object AuthScreenLambda4 : Function3<gk0, Composer, Int, Unit> {
	override fun invoke(
		it: gk0,
		composer: Composer,
		changed: Int
	) {
		var changed = changed
		// A zero slot for it is filled from changed(it), so the mask below always tests a set state.
		if ((changed and 0b01110) == 0b0) {
			changed = changed or if (composer.changed(it)) 0b0100 else 0b0010
		}
		// Nothing changed: skip when the composer allows it
		if ((changed and 0b01011011) == 0b010010) {
			// Skips only when it came out as 0b0010 and bits 0, 3 and 6 are clear; a slot of
			// 0b0100 always runs the body.
			if (composer.skipping) {
				composer.skipToGroupEnd()

				return
			}
		}

		val text = yf5.n0(R.string.next, composer)
		val style = (composer.consume(s2.a) as xob).m
		j2.b(
			text,
			it.a(
				Modifier,
				Alignment.Center
			),
			ih1.f,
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
			0,
			0,
			null,
			style,
			composer,
			0b1_1000_0000,
			0b0,
			0b1111_1101_1111_1000
		)
	}
}
