/*
 * Fills one instruction row from an Instruction: the icon from its drawable resource, its text,
 * and the text colour resolved from its colour resource id against the row's context.
 */
package com.garsarel.controllers.payment.adapters

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.R
import com.garsarel.controllers.customViews.CustomFontTextView
import com.garsarel.data.db.Instruction

class InstructionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Views are looked up on every bind, not cached.
     */
    fun bindData(instruction: Instruction) {

        itemView.findViewById<ImageView>(R.id.iv_instruction).setImageResource(instruction.iconResId)
        itemView.findViewById<CustomFontTextView>(R.id.tv_instruction).text = instruction.instruction
        itemView.findViewById<CustomFontTextView>(R.id.tv_instruction).setTextColor(ContextCompat.getColor(itemView.context, instruction.textColorResId))
    }

}
