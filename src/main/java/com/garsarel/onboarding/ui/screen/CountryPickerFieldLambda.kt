package com.garsarel.onboarding.ui.screen

import androidx.compose.foundation.layout.t
import androidx.compose.material3.d2
import androidx.compose.material3.h1
import androidx.compose.material3.j2
import androidx.compose.material3.l0
import androidx.compose.material3.s2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.garsarel.designsystem.components.Components
import com.garsarel.sdk.api.response.Country
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import unnamed.d5a
import unnamed.el9
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Applier
import unnamed.ih1
import androidx.compose.ui.Modifier
import unnamed.mn4
import unnamed.nca
import unnamed.ne7
import unnamed.o
import unnamed.s91
import unnamed.u58
import androidx.compose.ui.Alignment
import unnamed.xob
import unnamed.yf5
import unnamed.yh1
import androidx.compose.runtime.*

internal class CountryPickerFieldLambda(
    private val coroutineScope: CoroutineScope,
    private val showCountryPicker: MutableState<Boolean>,
    private val sheetState: h1,
    private val selectedCountry: MutableState<Country>,
) : Lambda<Unit>(4), Function4<RowScope, u58, Composer, Int, Unit> {
    override fun invoke(thisGarsaRelTextField: RowScope, it: u58, um: Composer, i: Int) {
        val um1: Composer = um
        val i1 = i
        // The mask here is 0x281 (641) and the expected value is 128. For example, i = 128 passes
        // the check and i = 129 does not.
        if ((i1 and 0x281) == 128) {
            val a = um1
            if (a.C()) {
                a.S()
            } else {
                // This duplicates the outer else branch line for line, so any edit has to be made
                // in both places.
                val d1 = um1
                // d1.Y opens the lookup and d1.u(false) just below closes it. Keep the two
                // together.
                d1.Y(-812160400)
                val remembered = d1.N()
                // A new interaction source is built only when the slot read by d1.N() equals
                // Composer.Empty. Otherwise the stored one is reused.
                val interactionSource = (if (remembered == Composer.Empty) s91.g(d1) else remembered) as ne7
                d1.u(false)
                val centerVertically = Alignment.CenterVertically
                val arrangement = androidx.compose.foundation.layout.c.g(0f)
                val defaults = d2.a
                val modifier = Modifier
                // Clickable row that opens the country picker
                val rowModifier = androidx.compose.foundation.e.j(
                    androidx.compose.foundation.layout.a.x(
                        t.d(
                            d2.g(
                                defaults,
                                modifier,
                                true,
                                false,
                                interactionSource,
                                Components.textFieldColors(false, false, d1, 7)
                            ),
                            56f
                        ),
                        0.0f,
                        20f,
                        0.0f,
                        0.0f,
                        13
                    ),
                    interactionSource,
                    null,
                    false,
                    null,
                    null,
                    CountryPickerClickLambda(coroutineScope, showCountryPicker, sheetState),
                    28
                )
                val selected: State<Country> = selectedCountry
                d1.Y(693286680)
                // d1.Y(693286680) and d1.Y(-1323940314) are opened here, before the row's content
                // is emitted.
                val measurePolicy = el9.a(arrangement, centerVertically, d1)
                d1.Y(-1323940314)
                val compositeKeyHash = d1.P
                val localMap = d1.o()
                val constructor = androidx.compose.ui.node.d.b
                val content = androidx.compose.ui.layout.d.m(rowModifier)
                // mn4.I() runs whenever d1.a_3 is not an Applier.
                if (d1.a_3 !is Applier<*>) {
                    mn4.I()
                }
                d1.b0()
                // When d1.O is true, the row node is created through d1.n(constructor). Otherwise
                // d1.m0() runs instead.
                if (d1.O) {
                    d1.n(constructor)
                } else {
                    d1.m0()
                }
                androidx.compose.runtime.e.j(d1, measurePolicy, androidx.compose.ui.node.d.g)
                androidx.compose.runtime.e.j(d1, localMap, androidx.compose.ui.node.d.f)
                val setCompositeKeyHash = androidx.compose.ui.node.d.j
                // The hash is written when d1.O is true or when the stored value differs from
                // d1.P, and skipped otherwise.
                if (d1.O || d1.N() != compositeKeyHash) {
                    o.t(compositeKeyHash, d1, compositeKeyHash, setCompositeKeyHash)
                }
                o.u(0, content, nca(d1), d1, 2058660585)
                // This throws NullPointerException when the selected country has no flag_unicode.
                val flagUnicode = selected.value.flag_unicode!!
                val style = (d1.l(s2.a) as xob).b
                // Font size and line height both derive from 18, so the flag text has a
                // single-line height equal to its size.
                val fontSize = yf5.J(18)
                val lineHeight = yf5.J(18)
                val flagColor = ih1.b_3
                j2.b(
                    flagUnicode,
                    androidx.compose.foundation.layout.a.x(modifier, 3f, 0.0f, 0.0f, 0.0f, 14),
                    flagColor,
                    fontSize,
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
                    style,
                    d1,
                    3504,
                    6,
                    64496
                )
                // The arrow icon is emitted after the flag, so it is drawn second in the row.
                l0.a(
                    d5a.B(),
                    "drop arrow",
                    null,
                    (d1.l(androidx.compose.material3.o.a) as yh1).f(),
                    d1,
                    48,
                    4
                )
                // This closes the row opened above. Nothing may be emitted between the icon and
                // this call.
                o.x(d1, false, true, false, false)
            }
        } else {
            // This must stay identical to the inner else branch above.
            val d1 = um1
            d1.Y(-812160400)
            val remembered = d1.N()
            val interactionSource = (if (remembered == Composer.Empty) s91.g(d1) else remembered) as ne7
            d1.u(false)
            val centerVertically = Alignment.CenterVertically
            val arrangement = androidx.compose.foundation.layout.c.g(0f)
            val defaults = d2.a
            val modifier = Modifier
            // Clickable row that opens the country picker
            val rowModifier = androidx.compose.foundation.e.j(
                androidx.compose.foundation.layout.a.x(
                    t.d(
                        d2.g(
                            defaults,
                            modifier,
                            true,
                            false,
                            interactionSource,
                            Components.textFieldColors(false, false, d1, 7)
                        ),
                        56f
                    ),
                    0.0f,
                    20f,
                    0.0f,
                    0.0f,
                    13
                ),
                interactionSource,
                null,
                false,
                null,
                null,
                CountryPickerClickLambda(coroutineScope, showCountryPicker, sheetState),
                28
            )
            val selected: State<Country> = selectedCountry
            d1.Y(693286680)
            val measurePolicy = el9.a(arrangement, centerVertically, d1)
            d1.Y(-1323940314)
            val compositeKeyHash = d1.P
            val localMap = d1.o()
            val constructor = androidx.compose.ui.node.d.b
            val content = androidx.compose.ui.layout.d.m(rowModifier)
            if (d1.a_3 !is Applier<*>) {
                mn4.I()
            }
            d1.b0()
            if (d1.O) {
                d1.n(constructor)
            } else {
                d1.m0()
            }
            androidx.compose.runtime.e.j(d1, measurePolicy, androidx.compose.ui.node.d.g)
            androidx.compose.runtime.e.j(d1, localMap, androidx.compose.ui.node.d.f)
            val setCompositeKeyHash = androidx.compose.ui.node.d.j
            if (d1.O || d1.N() != compositeKeyHash) {
                o.t(compositeKeyHash, d1, compositeKeyHash, setCompositeKeyHash)
            }
            o.u(0, content, nca(d1), d1, 2058660585)
            val flagUnicode = selected.value.flag_unicode!!
            val style = (d1.l(s2.a) as xob).b
            val fontSize = yf5.J(18)
            val lineHeight = yf5.J(18)
            val flagColor = ih1.b_3
            j2.b(
                flagUnicode,
                androidx.compose.foundation.layout.a.x(modifier, 3f, 0.0f, 0.0f, 0.0f, 14),
                flagColor,
                fontSize,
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
                style,
                d1,
                3504,
                6,
                64496
            )
            l0.a(
                d5a.B(),
                "drop arrow",
                null,
                (d1.l(androidx.compose.material3.o.a) as yh1).f(),
                d1,
                48,
                4
            )
            o.x(d1, false, true, false, false)
        }
    }
}
