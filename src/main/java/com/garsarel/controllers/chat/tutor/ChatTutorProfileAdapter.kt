/*
 * Shows a tutor's qualifications as list rows. ListAdapter holds the list and diffs new lists with
 * the nested callback. onCreateViewHolder inflates one qualification row, and onBindViewHolder
 * hands each item and its position to the holder. The holder fills the texts and hides the
 * connecting line on the final row.
 */
package com.garsarel.controllers.chat.tutor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.data.api.response.Qualification
import com.garsarel.databinding.ItemTutorQualificationBinding

class ChatTutorProfileAdapter : ListAdapter<Qualification, ChatTutorProfileAdapter.ChatTutorProfileViewHolder>(
    ChatTutorProfileDiffCallback()
) {
    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onBindViewHolder(holder: ChatTutorProfileViewHolder, position: Int) {
        currentList[position].let {
            holder.bindData(it, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatTutorProfileViewHolder {
        val binding =
            ItemTutorQualificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChatTutorProfileViewHolder(binding)
    }

    inner class ChatTutorProfileViewHolder constructor(val binding: ItemTutorQualificationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(item: Qualification, position: Int) {
            val qualify = "${item.qualification} ${item.course}"
            // A missing year becomes empty text, so a startYear of 2015 with no endYear shows
            // "2015 " with a trailing space.
            val year = "${item.startYear ?: ""} ${item.endYear ?: ""}"
            binding.nameTxt.text = qualify
            binding.schoolTxt.text = item.nameOfSchool
            binding.yearTxt.text = year
            // Only the item at the last index of the current list gets an invisible knotLine;
            // every other row shows it.
            if (position == currentList.size - 1) {
                binding.knotLine.visibility = View.INVISIBLE
            } else {
                binding.knotLine.visibility = View.VISIBLE
            }
        }
    }

    class ChatTutorProfileDiffCallback : DiffUtil.ItemCallback<Qualification>() {
        /**
         * Both checks compare with equals, so an edited qualification counts as a different item
         * rather than a changed one.
         */
        override fun areItemsTheSame(oldItem: Qualification, newItem: Qualification): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Qualification, newItem: Qualification): Boolean {
            return oldItem.equals(newItem)
        }
    }
}
