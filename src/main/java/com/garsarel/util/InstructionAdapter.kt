/*
 * Shows a fixed list of Instruction items in a RecyclerView. Each row inflates its own
 * ListItemTestInstructionsBinding inside an InstructionViewHolder, and binding a position hands
 * that list entry to the holder's bindData. The list's size sets the row count.
 */
package com.garsarel.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.data.db.Instruction
import com.garsarel.databinding.ListItemTestInstructionsBinding

class InstructionAdapter(val instructions: List<Instruction>): RecyclerView.Adapter<InstructionViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstructionViewHolder {
        val binding = ListItemTestInstructionsBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return InstructionViewHolder(binding)
    }

    override fun getItemCount() = instructions.size

    override fun onBindViewHolder(holder: InstructionViewHolder, position: Int) {
        holder.bindData(instructions[position])
    }
}
