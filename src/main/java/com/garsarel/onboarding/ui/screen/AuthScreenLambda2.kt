/*
 * Passes the ArrowBack icon and the string "backIcon" to l0.a as parameterless composable content,
 * except when the skip test lets the composer jump past the group.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.material3.l0
import kotlin.jvm.functions.Function2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composer
import androidx.compose.runtime.*

internal object AuthScreenLambda2 : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changed: Int) {
		// Nothing changed: skip when the composer allows it
		if ((changed and 0b1011) == 0b10) {
			if (composer.skipping) {
				composer.skipToGroupEnd()

				// Returning here keeps l0.a from running for a skipped group.
				return
			}
		}

		l0.a(Icons.AutoMirrored.Filled.ArrowBack, "backIcon", null, 0L, composer, 48, 0b1100)
	}
}
