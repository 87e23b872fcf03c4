/*
 * Emits nothing: when the change bits allow, it tells the composer to skip to the group end, and
 * otherwise it simply returns.
 */
package com.garsarel.onboarding.ui.screen

import kotlin.jvm.functions.Function2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.*

internal object AuthScreenLambda1 : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changed: Int) {
		// Nothing changed: skip when the composer allows it
		if ((changed and 0b1011) == 0b10) {
			if (composer.skipping) {
				composer.skipToGroupEnd()
			}
		}
	}
}
