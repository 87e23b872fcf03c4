/*
 * Shows a list of Instruction items in a RecyclerView and binds each row through
 * InstructionViewHolder. The row layout comes from the constructor's type. Callers swap the data
 * with updateInstructions, whose assignment runs the observable delegate's change handling.
 */
package com.garsarel.controllers.payment.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.R
import com.garsarel.data.db.Instruction
import com.garsarel.util.AutoUpdateRecyclerView
import kotlin.properties.Delegates

class InstructionAdapter(
    instructions: List<Instruction> = listOf(),
    private val type: Int = 0
) : RecyclerView.Adapter<InstructionViewHolder>(), AutoUpdateRecyclerView {

    /**
     * Ids come from each item's hashCode, so a row keeps its id across list swaps while its hash
     * is unchanged; init turns stable ids on.
     */
    override fun getItemId(position: Int): Long {
        return instructions[position].hashCode().toLong()
    }

    init {
        setHasStableIds(true)
    }

    /**
     * Each assignment passes old and new lists to autoNotify, treating two items as the same when
     * icon, text and hash all match.
     */
    private var instructions: List<Instruction> by Delegates.observable(instructions) { _, old, new ->
        autoNotify(old, new) { o, n ->
            o.iconResId == n.iconResId && o.instruction == n.instruction && o.hashCode() == n.hashCode()
        }
    }

    override fun getItemCount() = instructions.size

    override fun getItemViewType(position: Int): Int {
        return type
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    i: Int): InstructionViewHolder {
        val view = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            if (i == 0) {
            R.layout.list_item_subscription_instruction
        } else {
            R.layout.list_item_plan_more_info
        }, parent, false)
        return InstructionViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: InstructionViewHolder, i: Int) {
        viewHolder.bindData(instructions[i])
    }

    fun updateInstructions(data: List<Instruction>) {
        instructions = data
    }

}
