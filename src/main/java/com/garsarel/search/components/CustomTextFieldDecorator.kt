/*
 * Holds the text field settings and acts as a decoration callback. Given the inner text field
 * composable, it works out flags that record whether that composable changed. It may skip when
 * recomposition allows it, and otherwise hands the inner field and every captured value to d2.b.
 */
package com.garsarel.search.components

import androidx.compose.material3.d2
import unnamed.i6a
import unnamed.ne7
import unnamed.qbc
import androidx.compose.runtime.Composer
import unnamed.w58
import unnamed.w5b

internal class CustomTextFieldDecorator(
    private val value: String,
    private val enabled: Boolean,
    private val singleLine: Boolean,
    private val visualTransformation: qbc,
    private val interactionSource: ne7,
    private val isError: Boolean,
    private val label: (Composer.(Int) -> Unit)?,
    private val placeholder: (Composer.(Int) -> Unit)?,
    private val leadingIcon: (Composer.(Int) -> Unit)?,
    private val trailingIcon: (Composer.(Int) -> Unit)?,
    private val prefix: (Composer.(Int) -> Unit)?,
    private val suffix: (Composer.(Int) -> Unit)?,
    private val supportingText: (Composer.(Int) -> Unit)?,
    private val shape: i6a,
    private val colors: w5b,
) : Function3<Composer.(Int) -> Unit, Composer, Int, Unit> {

    override fun invoke(innerTextField: Composer.(Int) -> Unit, composer: Composer, changed: Int) {
        var flags = changed
        // The composer is consulted only when the caller's mask has none of the 0xe bits set; a
        // changed instance adds 4, otherwise 2, so changed 0 with the same inner field gives flags
        // 2.
        if ((flags and 0xe) == 0) {
            flags = flags or (if (composer.changedInstance(innerTextField)) 4 else 2)
        }
        // Skip when the composer reports that nothing has to be recomposed.
        if ((flags and 0x5b) == 18) {
            // The mask test alone is not enough: for example, flags 18 (changed 16 plus 2) passes
            // it, but the skip still needs composer.skipping, while flags 2 masks to 2 and always
            // renders.
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // (flags shl 3) and 0x70 lifts the three bits under 0xe into 0x70, so only the inner
        // field's flags are forwarded; flags 18 or 2 both yield 16.
        d2.b(
            value, innerTextField, enabled, singleLine, visualTransformation, interactionSource, isError, label,
            placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, shape, colors,
            w58(16f, -10f, 16f, -10f), null, composer, (flags shl 3) and 0x70, 102236160, 131072,
        )
    }
}
