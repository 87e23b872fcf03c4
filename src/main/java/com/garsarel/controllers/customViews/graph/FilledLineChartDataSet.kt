package com.garsarel.controllers.customViews.graph

/**
 * Points of a [FilledLineChart] with the axis ranges: y in minutes from minY to maxY, x in epoch
 * seconds from minX to maxX. The empty set draws the axes only.
 */
data class FilledLineChartDataSet(
    val entryList: List<Entry> = emptyList(),
    val minY: Float = 0f,
    val maxY: Float = 0f,
    val minX: Long = 0L,
    val maxX: Long = 0L
)
