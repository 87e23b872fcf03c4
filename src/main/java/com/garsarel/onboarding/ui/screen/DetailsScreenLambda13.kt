/*
 * Emits a DetailsOption from R.drawable.ic_details_learner via mn4.b0, R.string.details_child via
 * yf5.n0, true, null and the no-op DetailsScreenLambda13Action, unless the skip test returns
 * first.
 */
package com.garsarel.onboarding.ui.screen

import com.garsarel.R
import kotlin.jvm.functions.Function2
import unnamed.mn4
import androidx.compose.runtime.Composer
import unnamed.yf5
import androidx.compose.runtime.*

internal object DetailsScreenLambda13 : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changed: Int) {
		// Nothing changed: skip when the composer allows it
		if ((changed and 0b1011) == 0b10) {
			if (composer.skipping) {
				composer.skipToGroupEnd()

				return
			}
		}

		// The final 8 sets only bit 3, the position of the null argument.
		DetailsScreenRegistry.DetailsOption(
			mn4.b0(R.drawable.ic_details_learner, composer),
			yf5.n0(R.string.details_child, composer),
			true,
			null,
			DetailsScreenLambda13Action,
			composer,
			0b0110_0001_1000_1000,
			8
		)
	}
}
