/*
 * Holds one chart point: an x time in seconds and a y duration value.
 */
package com.garsarel.controllers.customViews.graph

data class Entry(val xDateInSecs: Long, val yDurationInMin: Float)
