/*
 * Captures every argument of one CustomTextField call, including its three changed masks and its
 * default mask, so that invoking the object with only a Composer repeats that same call.
 */
package com.garsarel.search.components

import unnamed.a26
import unnamed.b26
import unnamed.d51
import unnamed.h8b
import unnamed.i6a
import unnamed.ma7
import unnamed.ne7
import unnamed.qbc
import androidx.compose.runtime.Composer
import unnamed.w5b

/**
 * The fields follow CustomTextField's parameter order, and the call below passes them by position,
 * so adding or reordering a parameter there means changing both places here.
 */
internal class CustomTextFieldContent(
    private val value: String,
    private val onValueChange: (String) -> Unit,
    private val modifier: ma7,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val textStyle: h8b,
    private val label: (Composer.(Int) -> Unit)?,
    private val placeholder: (Composer.(Int) -> Unit)?,
    private val leadingIcon: (Composer.(Int) -> Unit)?,
    private val trailingIcon: (Composer.(Int) -> Unit)?,
    private val prefix: (Composer.(Int) -> Unit)?,
    private val suffix: (Composer.(Int) -> Unit)?,
    private val supportingText: (Composer.(Int) -> Unit)?,
    private val isError: Boolean,
    private val visualTransformation: qbc,
    private val keyboardOptions: b26,
    private val keyboardActions: a26,
    private val singleLine: Boolean,
    private val maxLines: Int,
    private val minLines: Int,
    private val interactionSource: ne7,
    private val shape: i6a,
    private val colors: w5b,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int,
    private val defaultMask: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The Int passed in is ignored; the masks come from the captured fields.
     */
    override fun invoke(composer: Composer, bits: Int) {
        // Only the first mask gets its lowest bit forced on before d51.d1 (for example, 0 becomes
        // 1 and 6 becomes 7); changed1 and changed2 pass through d51.d1 unaltered, and defaultMask
        // is forwarded as stored.
        CustomTextField(
            value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
            trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions,
            keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors, composer,
            d51.d1(changed or 1), d51.d1(changed1), d51.d1(changed2), defaultMask,
        )
    }
}
