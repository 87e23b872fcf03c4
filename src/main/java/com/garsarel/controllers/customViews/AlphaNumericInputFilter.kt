package com.garsarel.controllers.customViews

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets only letters and digits into the field: other characters of the typed or pasted text are
 * dropped.
 */
class AlphaNumericInputFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val kept = source.subSequence(start, end).filter { it.isLetterOrDigit() }
        // null keeps the input as typed.
        return if (kept.length == end - start) null else kept
    }
}
