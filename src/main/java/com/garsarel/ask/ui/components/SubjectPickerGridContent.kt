/*
 * Fills a staggered grid with one SubjectItem per subject, in list order, and gives each item the
 * same selection callback. An empty list leaves the grid empty.
 */
package com.garsarel.ask.ui.components

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.items
import com.garsarel.sdk.db.table.v2.SubjectEntity

internal class SubjectPickerGridContent(
    val subjects: List<SubjectEntity>,
    val onSubjectSelected: Function1<String, Unit>
) : Function1<LazyStaggeredGridScope, Unit> {
    override fun invoke(scope: LazyStaggeredGridScope) {
        scope.items(subjects) { subject ->
            SubjectItem(subject, onSubjectSelected)
        }
    }
}
