/*
 * Holds one instruction row and fills it from an Instruction, taking the icon from its resource id
 * and the text from its instruction field.
 */
package com.garsarel.util

import androidx.recyclerview.widget.RecyclerView
import com.garsarel.data.db.Instruction
import com.garsarel.databinding.ListItemTestInstructionsBinding

class InstructionViewHolder(val binding: ListItemTestInstructionsBinding):RecyclerView.ViewHolder(binding.root) {
    fun bindData(instruction: Instruction){
        binding.ivInstruction.setImageResource(instruction.iconResId)
        binding.tvInstruction.text = instruction.instruction
    }
}
