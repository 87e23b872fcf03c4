/*
 * Forwards all nine arguments as they are to DetailsScreenRegistry.DetailsForm, rebuilding the
 * change bits and passing 0 as the final argument.
 */
package com.garsarel.onboarding.ui.screen

import com.garsarel.sdk.api.response.Country
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function11
import kotlin.jvm.functions.Function3
import unnamed.mi1
import unnamed.u99
import androidx.compose.runtime.Composer
import unnamed.vg4

internal object DetailsScreenLambda1 : Function11<mi1, String, Int, Int, u99, List<Country>, Function0<Unit>, Function3<*, *, *>, vg4, Composer, Int, Unit> {
	override fun invoke(
		scope: mi1,
		title: String,
		titleId: Int,
		subtitleId: Int,
		selected: u99,
		countries: List<Country>,
		onClick: Function0<Unit>,
		onSelect: Function3<*, *, *>,
		onContinue: vg4,
		composer: Composer,
		changed: Int
	) {
		// Bits 1–15 and 19–24 are copied from changed. Bits 16–18 and 25–27 are not copied; the
		// constant sets bits 18 and 27 instead, and bit 0 is dropped. For example, changed 0b10
		// gives 0b1000_0000_0100_0000_0000_0000_0010.
		DetailsScreenRegistry.DetailsForm(
			scope,
			title,
			titleId,
			subtitleId,
			selected,
			countries,
			onClick,
			onSelect,
			onContinue,
			composer,
			0b1000_0000_0100_0000_0000_0000_0000 or (changed and 0b1110) or (changed and 0b0111_0000) or (changed and 0b0011_1000_0000) or (changed and 0b0001_1100_0000_0000) or (changed and 0b1110_0000_0000_0000) or (changed and 0b0011_1000_0000_0000_0000_0000) or (changed and 0b0001_1100_0000_0000_0000_0000_0000),
			0
		)
	}
}
