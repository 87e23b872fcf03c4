/*
 * Serializable instruction holding an icon resource id, its text, and a text colour resource that
 * has a default.
 */
package com.garsarel.sdk.db

import com.garsarel.R
import kotlinx.serialization.Serializable

@Serializable
data class Instruction(
    val iconResId: Int,
    val instruction: String,
    val textColorResId: Int = R.color.black_808080
) {

    // The text colour is not part of an instruction's identity
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Instruction

        if (iconResId != other.iconResId) return false
        if (instruction != other.instruction) return false

        return true
    }

    /**
     * Hashes only the icon id and text, matching equals, so instructions that differ only in
     * colour act as one key in sets or maps.
     */
    override fun hashCode(): Int {
        var result = iconResId
        result = 31 * result + instruction.hashCode()
        return result
    }
}
