/*
 * Shows CompleteSubject items as filter rows, each with an optional icon and a name, and passes a
 * tapped item to the onClick callback. The list is fixed when the adapter is built.
 * onCreateViewHolder inflates a row and gives it the callback, and onBindViewHolder fills it from
 * the item at that position. An item with no subject is shown with allSubjectsLabel.
 */
package com.garsarel.controllers.videoDownload.dialogs.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.controllers.videoDownload.dialogs.CompleteSubject
import com.garsarel.databinding.ListItemDownloadedFilterBinding
import com.garsarel.util.extensions.setClickListener

class SubjectListAdapter(
    private val subjectList: List<CompleteSubject>,
    private val allSubjectsLabel: String,
    private val onClick: (CompleteSubject) -> Unit
) :
    RecyclerView.Adapter<SubjectListAdapter.SubjectListVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectListVH {
        return SubjectListVH(
            ListItemDownloadedFilterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), onClick
        )
    }

    override fun getItemCount() = subjectList.size

    override fun onBindViewHolder(holder: SubjectListVH, position: Int) {
        holder.bindView(subjectList[position])
    }

    inner class SubjectListVH(
        val binding: ListItemDownloadedFilterBinding,
        val onClick: (CompleteSubject) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindView(item: CompleteSubject) {
            // A localIcon of -1 means there is no icon, so the view is hidden instead of given a
            // resource id. Holders are recycled, so both branches set visibility.
            if (item.localIcon == -1) {
                binding.ivFilterIcon.visibility = View.GONE
            } else {
                binding.ivFilterIcon.setImageResource(item.localIcon)
                binding.ivFilterIcon.visibility = VISIBLE
            }
            // A null subject stands for the combined entry, so it shows the label passed into the
            // constructor rather than a name.
            binding.tvFilterName.text =
                if (item.subject == null) allSubjectsLabel else item.subject?.name
            binding.root.setClickListener {
                onClick
                    .invoke(item)
            }
        }
    }
}
