/*
 * Sorts downloaded chapter models in ascending position order when passed to any sort that takes a
 * Comparator.
 */
package com.garsarel.data.db

import com.garsarel.data.uiModel.DownloadedChapterUIModel

class DownloadedChapterPositionComparator<T> : Comparator<DownloadedChapterUIModel> {
    /**
     * compareValues returns a negative number when a's position is lower. For example, positions 2
     * and 5 give a negative result, so 2 sorts first.
     */
    override fun compare(a: DownloadedChapterUIModel, b: DownloadedChapterUIModel): Int = compareValues(
        a.position,
        b.position
    )
}
