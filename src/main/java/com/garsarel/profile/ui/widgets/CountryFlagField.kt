/*
 * Draws the country slot of a text field as a row that holds the chosen country's flag, a weighted
 * spacer and a drop arrow. The row's modifier chain carries an OpenCountryPicker. That object is
 * built from the same edit flag, country list, coroutine scope, picker state and sheet state, so
 * opening the picker is handled there. The flag text reads selectedCountry, which CountrySelected
 * fills after a pick.
 */
package com.garsarel.profile.ui.widgets

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.t
import androidx.compose.material3.d2
import androidx.compose.material3.h1
import androidx.compose.material3.j2
import androidx.compose.material3.l0
import androidx.compose.material3.s2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import com.garsarel.designsystem.components.Components
import com.garsarel.sdk.api.response.Country
import kotlinx.coroutines.CoroutineScope
import unnamed.ColorConstants
import unnamed.ComposeOutlines
import unnamed.ComposeStatics
import unnamed.DropIcons
import unnamed.InteractionSources
import unnamed.Palette
import unnamed.TextFieldSlotScope
import unnamed.TextFieldSlotState

/**
 * showCountryPicker and selectedCountry are shared MutableState objects. OpenCountryPicker and
 * HideCountryPicker set the first, and CountrySelected writes the second. Reading selectedCountry
 * here during composition makes the flag text follow each pick.
 */
class CountryFlagField(
    private val isInEditMode: Boolean,
    private val countries: List<Country>,
    private val coroutineScope: CoroutineScope,
    private val showCountryPicker: MutableState<Boolean>,
    private val sheetState: h1,
    private val learnerFlag: String?,
    private val selectedCountry: MutableState<Country?>
) : (TextFieldSlotScope, TextFieldSlotState, Composer, Int) -> Unit {

    override fun invoke(scope: TextFieldSlotScope, state: TextFieldSlotState, composer: Composer, changed: Int) {
        // When the masked change flags equal 128 and the composer may skip, the whole slot is
        // skipped and nothing new is emitted.
        if ((changed and 0x281) == 128) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Remembers one MutableInteractionSource across recompositions: the first run stores a new
        // one and later runs reuse the stored value. Both uses in the modifier chain below get
        // this same source.
        composer.startReplaceableGroup(1440786741)
        val remembered = composer.rememberedValue()
        val interactionSource = (
            if (remembered == Composer.Empty) InteractionSources.newRemembered(composer) else remembered
            ) as MutableInteractionSource
        composer.endReplaceableGroup()
        val verticalAlignment = ComposeStatics.rowVerticalAlignment
        val horizontalArrangement = androidx.compose.foundation.layout.c.e
        // OpenCountryPicker is passed into this chain as a callback. It is built anew on every
        // run, so it always carries this instance's current arguments.
        val clickable = androidx.compose.foundation.e.j(
            androidx.compose.foundation.layout.a.x(
                t.r(
                    t.d(
                        d2.g(
                            d2.a,
                            Modifier,
                            true,
                            false,
                            interactionSource,
                            Components.textFieldColors(false, false, composer, 7)
                        ),
                        56f
                    ),
                    80f
                ),
                0.0f, 20f, 0.0f, 0.0f, 13
            ),
            interactionSource,
            null,
            false,
            null,
            null,
            OpenCountryPicker(isInEditMode, countries, coroutineScope, showCountryPicker, sheetState),
            28
        )
        // Row holding the flag text, a weighted spacer and the drop arrow.
        composer.startReplaceableGroup(693286680)
        val measurePolicy = rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val constructor = androidx.compose.ui.node.d.b
        val materializer = androidx.compose.ui.layout.d.m(clickable)
        // A node is emitted only when the composer's applier is an Applier; otherwise
        // invalidApplier is called first.
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        // On first insertion a node is created from constructor; on recomposition the existing
        // node is reused.
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.e.j(composer, measurePolicy, androidx.compose.ui.node.d.g)
        androidx.compose.runtime.e.j(composer, localMap, androidx.compose.ui.node.d.f)
        val setCompositeKeyHash = androidx.compose.ui.node.d.j
        // The composite key hash is written only on insertion or when the remembered hash differs,
        // which avoids redundant updates.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        ComposeOutlines.materialize(0, materializer, SkippableUpdater(composer), composer, 2058660585)
        // Precedence is the picked country's flag_unicode, then learnerFlag, then empty text. For
        // example, a selected country whose flag_unicode is null falls through to learnerFlag.
        val flag = selectedCountry.value?.flag_unicode ?: learnerFlag ?: ""
        val style = composer.consume(s2.a).body
        j2.b(
            flag,
            androidx.compose.foundation.layout.a.x(Modifier, 24f, 0.0f, 0.0f, 0.0f, 14),
            ColorConstants.textColor,
            18.sp,
            null,
            null,
            null,
            0L,
            null,
            null,
            18.sp,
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
        if (!(1.0f > 0.0)) {
            val message = ComposeOutlines.concat("invalid weight ", 1.0f, "; must be greater than zero")
            throw IllegalArgumentException(message.toString())
        }
        // The weight of 1 with fill set to true lets this element take the width that the flag and
        // the arrow leave over.
        androidx.compose.foundation.layout.a.d(
            LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true),
            composer
        )
        // Outside edit mode the arrow uses arrowTint at alpha 0.2. In edit mode, the only mode in
        // which OpenCountryPicker acts, it uses arrowTint unchanged.
        val tint = if (!isInEditMode) {
            Palette.arrowTint.copy(alpha = 0.2f)
        } else {
            Palette.arrowTint
        }
        l0.a(DropIcons.dropArrow(), "drop arrow", null, tint, composer, 48, 4)
        // Ends the row started above; the start and end calls must stay paired.
        ComposeOutlines.endRow(composer, false, true, false, false)
    }
}
