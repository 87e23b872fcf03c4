/*
 * Orders items ascending by their sortKey as DownloadItem.
 */
package com.garsarel.sdk.db

import unnamed.DownloadItem

class DownloadsByGradeComparator<T>() : Comparator<T> {
    override fun compare(o1: T, o2: T) = compareValues((o1 as DownloadItem).sortKey, (o2 as DownloadItem).sortKey)
}
