/*
 * Gives implementing classes an extension on any RecyclerView adapter that computes a DiffUtil
 * diff between two lists and sends the resulting change events to that adapter.
 */
package com.garsarel.util

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

interface AutoUpdateRecyclerView {

    fun <T> RecyclerView.Adapter<*>.autoNotify(
        oldList: List<T>,
        newList: List<T>,
        compare: (T, T) -> Boolean
    ) {
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldList.size

            override fun getNewListSize() = newList.size

            // The caller's compare decides identity, for example matching ids. Contents are
            // compared with equals, so an item with the same id but changed fields is reported as
            // changed rather than removed and inserted.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                compare(
                    oldList[oldItemPosition],
                    newList[newItemPosition]
                )

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                oldList[oldItemPosition] == newList[newItemPosition]
        })

        // The adapter should already be showing newList when these updates are dispatched.
        diff.dispatchUpdatesTo(this@autoNotify)
    }
}
