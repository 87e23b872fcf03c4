/*
 * Shows a row of question-number cells and controls which question the user may open. The
 * TestQuestionIndexModel list sets each cell's text, colour and review marker, and the shared
 * selectedPosition picks the highlighted cell. Each tap is checked against the BooleanWrapper
 * flag, the item's enabled state and whether the previous item was attempted.
 */
package com.garsarel.controllers.customViews.testExamToolbar

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.R
import com.garsarel.databinding.ListItemTestQuesIndexBinding
import com.garsarel.util.extensions.setClickListener
import org.jetbrains.anko.textColor

/**
 * The list and the flag are held by reference. The callback receives (position, null) for an
 * accepted tap, or (-1, message) for a rejected one.
 */
class QuestionIndexAdapter(
    private var testQuestionIndexModelList: List<TestQuestionIndexModel>,
    private var isViewClickable: BooleanWrapper,
    private val testQuestionIndexClick: ((Int, String?) -> Unit)? = null
) : RecyclerView.Adapter<QuestionIndexAdapter.ViewHolder>() {

    /**
     * Image shown behind the selected cell; it is null until set. Setting it triggers no refresh,
     * so the change shows only after the next bind.
     */
    private var selectedQuestionDrawable : Drawable? = null

    fun setTestList(testQuestionIndexModelList: List<TestQuestionIndexModel>) {
        this.testQuestionIndexModelList = testQuestionIndexModelList
        // For an empty list this clears the highlight, and the following setAttempted(0) then
        // returns early.
        if (testQuestionIndexModelList.isEmpty()) {
            setNoneSelected()
        }
        // A new non-empty list always starts with the first question selected and marked attempted.
        setAttempted(0)
    }

    /**
     * Moves the highlight to position and marks that item attempted, which lets the next question
     * pass the tap check. Position must be inside the list, or indexing throws.
     */
    fun setAttempted(position: Int) {
        if (testQuestionIndexModelList.isEmpty()) {
            return
        }
        selectedPosition = position
        testQuestionIndexModelList[position].isAttempted = true
        notifyDataSetChanged()
    }

    fun setNoneSelected(){
        selectedPosition = -1
        notifyDataSetChanged()
    }

    /**
     * Returns the model's own index number, widened to Long, not the list position.
     */
    fun getQuestionId(index: Int): Long {
        return testQuestionIndexModelList[index].index.toLong()
    }

    fun setSelectedQuestionDrawable(drawable: Drawable) {
        this.selectedQuestionDrawable = drawable
    }

    override fun getItemCount(): Int {
        return testQuestionIndexModelList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ListItemTestQuesIndexBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            testQuestionIndexClick
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(testQuestionIndexModelList[position], position, isViewClickable)
    }

    @Suppress("unused")
    inner class ViewHolder(
        val binding: ListItemTestQuesIndexBinding,
        private val questionIndexClick: ((Int, String?) -> Unit)?,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            questionModel: TestQuestionIndexModel, position: Int,
            isViewClickable: BooleanWrapper,
        ) {
            binding.tvQuestionIndex.text = questionModel.index.toString()

            // Highlight the selected question; otherwise colour the index by enabled/answered state
            if (selectedPosition == adapterPosition) {
                binding.ivQuestionIndex.setImageDrawable(selectedQuestionDrawable)
                binding.tvQuestionIndex.textColor = Color.parseColor("#FFFFFF")

            } else {
                binding.ivQuestionIndex.setImageDrawable(null)
                if (questionModel.isEnabled){
                    if (questionModel.isAnswered){
                        binding.tvQuestionIndex.setTextColor(Color.parseColor("#313848"))
                    }else{
                        binding.tvQuestionIndex.setTextColor(Color.parseColor("#A2A5AC"))
                    }
                }else{
                    binding.tvQuestionIndex.setTextColor(Color.parseColor("#A2A5AC"))
                }
            }

            if (questionModel.isForReview){
                binding.vmReminderView.visibility = View.VISIBLE
            }else{
                binding.vmReminderView.visibility = View.GONE
            }

            // The flag is read at tap time, not bind time, so flipping the shared BooleanWrapper
            // blocks or allows taps without rebinding.
            itemView.setClickListener {
                if (!isViewClickable.isViewClickable) {
                    return@setClickListener
                }
                if (questionModel.isEnabled) {
                    // Questions open in order: for example, position 3 opens only if item 2 is
                    // attempted, while position 0 opens whenever it is enabled.
                    if (position > 0) {
                        if (testQuestionIndexModelList[position - 1].isAttempted) {
                            performClick(questionModel)
                        } else {
                            questionIndexClick?.invoke(-1, itemView.context.getString(R.string.attempt_previous))
                        }
                    } else {
                        performClick(questionModel)
                    }
                } else {
                    questionIndexClick?.invoke(-1, itemView.context.getString(R.string.disable_ques_msg))
                }
            }
        }

        /**
         * Marks the item attempted before notifying, so the following item passes the
         * previous-attempted check on its next tap.
         */
        private fun performClick(questionModel: TestQuestionIndexModel) {
            questionModel.isAttempted = true
            questionIndexClick?.invoke(adapterPosition, null)
        }
    }

    /**
     * Lives in the companion object, so every adapter instance shares one selection. The value -1
     * matches no adapterPosition, so no cell is highlighted.
     */
    companion object {
        var selectedPosition = -1

    }

    /**
     * Updates only the model, so the cell's text colour changes on the next bind because no notify
     * is made here.
     */
    fun setIsAnswered(position: Int, isAnswered: Boolean) {
        testQuestionIndexModelList[position].isAnswered = isAnswered
    }

}
