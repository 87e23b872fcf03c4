/*
 * Composes one layout node. Its modifier chain combines a d2.g result with a click action that
 * runs CountryPickerClickLambda, and its content is the selected country's flag_unicode text
 * followed by an l0.a call. The coroutineScope, showCountryPicker and sheetState fields are only
 * forwarded to that click lambda, while selectedCountry only supplies the text. An interaction
 * source taken from the composer's remembered slot lets one instance reach both the styling and
 * the click handling. Both branches compose the same content; only the 0x281 check combined with
 * composer.skipping lets the body skip.
 */
@file:OptIn(InternalComposeApi::class)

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
import androidx.compose.runtime.SkippableUpdater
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
    // Each branch keeps a fixed order: remember the interaction source, build the modifier, open
    // the two replaceable groups, start the reusable node, create or reuse it, apply the measure
    // policy and locals, possibly write the key hash, call o.u, emit the flag text and the icon,
    // then call o.x.
    override fun invoke(thisGarsaRelTextField: RowScope, it: u58, composer: Composer, changed: Int) {
        val flags = changed
        // The mask here is 0x281 (641) and the expected value is 128. For example, changed = 128 passes
        // the check and changed = 129 does not.
        if ((flags and 0x281) == 128) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // This duplicates the outer else branch line for line, so any edit has to be made
                // in both places.
                // composer.startReplaceableGroup opens the lookup and composer.endReplaceableGroup() just below closes it. Keep the two
                // together.
                composer.startReplaceableGroup(-812160400)
                val remembered = composer.rememberedValue()
                // A new interaction source is built only when the slot read by composer.rememberedValue() equals
                // Composer.Empty. Otherwise the stored one is reused.
                val interactionSource = (if (remembered == Composer.Empty) s91.g(composer) else remembered) as ne7
                composer.endReplaceableGroup()
                val centerVertically = Alignment.CenterVertically
                // The arrangement is built from a spacing of 0f. Together with centerVertically it
                // is handed to el9.a to obtain the measure policy.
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
                                Components.textFieldColors(false, false, composer, 7)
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
                // Only the State view is kept, so this row reads selectedCountry and never writes
                // to it.
                val selected: State<Country> = selectedCountry
                composer.startReplaceableGroup(693286680)
                // composer.startReplaceableGroup(693286680) and composer.startReplaceableGroup(-1323940314) are opened here, before the row's content
                // is emitted.
                val measurePolicy = el9.a(arrangement, centerVertically, composer)
                composer.startReplaceableGroup(-1323940314)
                // The key hash and the composition locals are captured before the node starts,
                // then applied to it after createNode or useNode.
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val constructor = androidx.compose.ui.node.d.b
                val content = androidx.compose.ui.layout.d.m(rowModifier)
                // mn4.I() runs whenever composer.applier is not an Applier.
                if (composer.applier !is Applier<*>) {
                    mn4.I()
                }
                composer.startReusableNode()
                // When composer.inserting is true, the row node is created through composer.createNode(constructor). Otherwise
                // composer.useNode() runs instead.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                // These two calls run on both insert and reuse. The key-hash write that follows is
                // the only conditional step.
                androidx.compose.runtime.e.j(composer, measurePolicy, androidx.compose.ui.node.d.g)
                androidx.compose.runtime.e.j(composer, localMap, androidx.compose.ui.node.d.f)
                val setCompositeKeyHash = androidx.compose.ui.node.d.j
                // The hash is written when composer.inserting is true or when the stored value differs from
                // composer.compoundKeyHash, and skipped otherwise.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    o.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                // content, derived from rowModifier, is passed here along with a SkippableUpdater
                // over the composer, before either child is emitted.
                o.u(0, content, SkippableUpdater<Any>(composer), composer, 2058660585)
                // Reading selected.value during composition ties this composition to
                // selectedCountry. If the chosen country has a null flag_unicode, the !! throws a
                // NullPointerException.
                val flagUnicode = selected.value.flag_unicode!!
                // The consumed value must be an xob, or the cast throws ClassCastException. Only
                // its b field is used, as the text style.
                val style = (composer.consume(s2.a) as xob).b
                // fontSize and lineHeight both come from yf5.J(18), so the flag text uses the same
                // value for each.
                val fontSize = yf5.J(18)
                val lineHeight = yf5.J(18)
                val flagColor = ih1.b_3
                // j2.b gets the flag string, a modifier from a.x with 3f and 14, flagColor, the
                // two sizes and style. Its remaining arguments are null, 0 or false.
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
                    composer,
                    3504,
                    6,
                    64496
                )
                // l0.a follows the text. It takes d5a.B(), the fixed string "drop arrow", and f()
                // from the yh1 consumed from androidx.compose.material3.o.a.
                l0.a(
                    d5a.B(),
                    "drop arrow",
                    null,
                    (composer.consume(androidx.compose.material3.o.a) as yh1).f(),
                    composer,
                    48,
                    4
                )
                // o.x comes last, after both j2.b and l0.a, and takes the composer and three fixed
                // booleans.
                o.x(composer, false, true, false, false)
            }
        } else {
            // This branch runs whenever the flags masked with 0x281 are anything but 128, for
            // example changed = 0 or changed = 129. composer.skipping is not consulted here, so
            // the full row is always composed.
            composer.startReplaceableGroup(-812160400)
            val remembered = composer.rememberedValue()
            val interactionSource = (if (remembered == Composer.Empty) s91.g(composer) else remembered) as ne7
            composer.endReplaceableGroup()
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
                            Components.textFieldColors(false, false, composer, 7)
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
            composer.startReplaceableGroup(693286680)
            val measurePolicy = el9.a(arrangement, centerVertically, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val constructor = androidx.compose.ui.node.d.b
            val content = androidx.compose.ui.layout.d.m(rowModifier)
            if (composer.applier !is Applier<*>) {
                mn4.I()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.e.j(composer, measurePolicy, androidx.compose.ui.node.d.g)
            androidx.compose.runtime.e.j(composer, localMap, androidx.compose.ui.node.d.f)
            val setCompositeKeyHash = androidx.compose.ui.node.d.j
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                o.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            o.u(0, content, SkippableUpdater<Any>(composer), composer, 2058660585)
            // As in the other branch, a null flag_unicode on the selected country makes the !!
            // throw here.
            val flagUnicode = selected.value.flag_unicode!!
            val style = (composer.consume(s2.a) as xob).b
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
                composer,
                3504,
                6,
                64496
            )
            l0.a(
                d5a.B(),
                "drop arrow",
                null,
                (composer.consume(androidx.compose.material3.o.a) as yh1).f(),
                composer,
                48,
                4
            )
            o.x(composer, false, true, false, false)
        }
    }
}
