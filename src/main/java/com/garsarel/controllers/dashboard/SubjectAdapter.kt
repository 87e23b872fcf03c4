/*
 * Feeds UiSubject items to SubjectVH through ListAdapter diffing. Each holder gets the click
 * callback and the file helper, and each bind passes in one adapter-wide connection flag.
 */
package com.garsarel.controllers.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.garsarel.data.uiModel.UiSubject
import com.garsarel.databinding.ListItemDashboardSubjectBinding
import com.garsarel.util.FileWrapper

class SubjectAdapter(
    private var isInternetConnected: Boolean,
    private val fileWrapper: FileWrapper,
    private val onClick: (UiSubject) -> Unit,
) : ListAdapter<UiSubject, SubjectVH>(SubjectDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectVH =
        SubjectVH(
            ListItemDashboardSubjectBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), onClick, fileWrapper
        )

    override fun onBindViewHolder(holder: SubjectVH, position: Int) =
        holder.bindView(getItem(position), isInternetConnected)

    /**
     * The flag is shared by all rows, yet only the row at position is rebound here; other rows
     * show the new value only when they are next bound.
     */
    fun adjustToInternetConnectionStatus(
        isInternetConnected: Boolean,
        position: Int
    ) {
        this.isInternetConnected = isInternetConnected
        notifyItemChanged(position)
    }

}
