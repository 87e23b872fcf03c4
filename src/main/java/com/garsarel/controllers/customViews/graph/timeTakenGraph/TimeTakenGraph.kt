/*
 * Shows a horizontal bar chart of time taken per question, built from a vertical RecyclerView of
 * rows and an x-axis view. setTimeTakenRowList picks a label count and a rounded-up axis maximum.
 * It writes that maximum into every row so each bar scales against it, then passes the rows to the
 * adapter and the axis values to the axis view.
 */
package com.garsarel.controllers.customViews.graph.timeTakenGraph

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.garsarel.databinding.ViewTimeTakenGraphBinding

class TimeTakenGraph(
        context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    val binding: ViewTimeTakenGraphBinding
    val adapter: TimeTakenGraphAdapter = TimeTakenGraphAdapter(ArrayList())

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = ViewTimeTakenGraphBinding.inflate(layoutInflater, this, true)
        binding.rvTimeTakenList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvTimeTakenList.adapter = adapter
    }

    fun setTimeTakenRowList(list: List<TimeTakenRowData>) {
        // An empty list returns early, so the rows and axis already shown stay as they were.
        if(list.isEmpty()) return
        // The list is non-empty here, so a maximum exists; toInt truncates fractions, so 20.9
        // becomes 20.
        val maxTimeInSecs = list.map { it.timeTakenInSecs }.maxOrNull()?.toInt()
        val numOfLabels = maxTimeInSecs?.let {
            getNumOfLabels(it)
        }

        numOfLabels?.let {
            val yAxisMaxValue = numOfLabels - 1
            // maxTimeInSecs cannot be null here, because numOfLabels was derived from it.
            val maxSecInLastAxis = maxTimeInSecs!!.let {
                // Rounds up to the next multiple of the interval count. For example, a max of 20
                // gives 8 labels and 7 intervals, so the axis max is 21. A max of 0 gives 9 labels
                // and an axis max of 8.
                if (it > 0 && it % yAxisMaxValue == 0) it
                else {
                    (it.toFloat() / yAxisMaxValue).toInt().inc() * yAxisMaxValue
                }
            }

            // This changes the caller's own row objects, so each row's fractionWidth is measured
            // against the axis maximum.
            for (row in list) {
                row.maxSeconds = maxSecInLastAxis.toFloat()
            }
            adapter.setList(list)

            binding.timeTakenXAxis.numOfLabels = numOfLabels
            binding.timeTakenXAxis.maxTimeInSecs = maxSecInLastAxis
            // Redraws the axis with the new label count and maximum.
            binding.timeTakenXAxis.invalidate()
        }
    }

    // Picks the label count (7, 8 or 9) whose step needs the smallest round-up of maxTimeInSecs
    private fun getNumOfLabels(maxTimeInSecs: Int): Int {
        val remainder6 = maxTimeInSecs % 6
        val diff6ToLastAxisValue = if (remainder6 == 0) 0 else 6 - remainder6

        val remainder7 = maxTimeInSecs % 7
        val diff7ToLastAxisValue = if (remainder7 == 0) 0 else 7 - remainder7

        val remainder8 = maxTimeInSecs % 8
        val diff8ToLastAxisValue = if (remainder8 == 0) 0 else 8 - remainder8

        // Ties favour more labels. For example, 24 divides evenly by both 6 and 8, and gets 9
        // labels.
        return if (diff8ToLastAxisValue <= diff7ToLastAxisValue && diff8ToLastAxisValue <= diff6ToLastAxisValue) {
            9
        } else if (diff7ToLastAxisValue <= diff6ToLastAxisValue) {
            8
        } else {
            7
        }
    }
}
