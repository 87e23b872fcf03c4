/*
 * Draws a row of question markers for a practice session, each showing a correct, incorrect or
 * unattempted icon taken from its PracticeQuestionIndexModel. setIsCorrect updates one model in
 * place, records its position in changedItemIndex and asks for that item to rebind. bind then
 * animates that marker's outline once and clears the index. Taps report the holder's adapter
 * position at tap time to the optional callback.
 */
package com.garsarel.controllers.practice

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.databinding.ListItemPracticeQuesIndexBinding
import com.garsarel.util.extensions.setClickListener

class PracticeQuestionIndexAdapter(
    private val practiceQuestionIndexModelList: List<PracticeQuestionIndexModel>,
    private val practiceQuestionIndexClick: ((index: Int) -> Unit)? = null

) :
    RecyclerView.Adapter<PracticeQuestionIndexAdapter.ViewHolder>() {
    companion object {
        /**
         * This lives in the companion, so every adapter instance shares one value. A value of -1
         * means no marker is waiting to animate.
         */
        var changedItemIndex = -1
    }

    inner class ViewHolder(
        val binding: ListItemPracticeQuesIndexBinding,
        private val practiceQuestionIndexClick: ((index: Int) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, model: PracticeQuestionIndexModel) {
            binding.apply {
                // Holders are reused, so all three icons are hidden first; otherwise an icon from
                // an earlier binding could stay visible beside the new one.
                vmvCorrect.visibility = View.GONE
                vmvIncorrect.visibility = View.GONE
                vmvUnattempted.visibility = View.GONE
                // show the correct, incorrect or unattempted icon
                val vmvItem = when (model.isCorrect) {
                    true -> vmvCorrect
                    false -> vmvIncorrect
                    else -> vmvUnattempted
                }
                vmvItem.visibility = View.VISIBLE
                // animate the outline of the item that was just changed
                if (position == changedItemIndex) {
                    // Each icon's vector needs a path with this name. Setting trimPathEnd to 0
                    // hides the outline, and the animator draws it back in up to 1 over one
                    // second.
                    val outlinePath = vmvItem.getPathModelByName("outline_path")
                    outlinePath.trimPathEnd = 0f
                    val trimPathAnimator = ValueAnimator.ofFloat(0f, 1f)
                    trimPathAnimator.duration = 1000L
                    trimPathAnimator.addUpdateListener { animation ->
                        outlinePath.trimPathEnd = animation.animatedValue as Float
                        vmvItem.update()
                    }
                    trimPathAnimator.start()
                    // Clearing the index keeps later rebinds of this position from replaying the
                    // animation.
                    changedItemIndex = -1
                }
                itemView.setClickListener {
                    practiceQuestionIndexClick?.invoke(adapterPosition)
                }
            }
        }
    }

    fun setIsCorrect(position: Int, isCorrect: Boolean) {
        practiceQuestionIndexModelList[position].apply {
            this.isCorrect = isCorrect
        }
        changedItemIndex = position
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            ListItemPracticeQuesIndexBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), practiceQuestionIndexClick
        )
    }

    override fun onBindViewHolder(holder: PracticeQuestionIndexAdapter.ViewHolder, position: Int) {
        holder.bind(position, practiceQuestionIndexModelList[position])
    }

    override fun getItemCount(): Int {
        return practiceQuestionIndexModelList.size
    }
}
