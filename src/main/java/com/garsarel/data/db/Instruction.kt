/*
 * Describes one instruction line: an icon resource, its text and a text colour resource defaulting
 * to black_808080.
 */
package com.garsarel.data.db

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.garsarel.R

data class Instruction constructor(
    @DrawableRes val iconResId: Int,
    val instruction: String,
    @ColorRes val textColorResId: Int = R.color.black_808080
) {
    // Text colour is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Instruction

        if (iconResId != other.iconResId) return false
        if (instruction != other.instruction) return false

        return true
    }

    /**
     * Hashes the same two fields compared in equals, so equal instructions with different colours
     * share a hash.
     */
    override fun hashCode(): Int {
        var result = iconResId
        result = 31 * result + instruction.hashCode()
        return result
    }
}
