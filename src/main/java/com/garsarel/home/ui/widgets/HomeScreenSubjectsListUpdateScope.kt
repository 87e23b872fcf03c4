/*
 * Lays the subjects out as a horizontally scrolling row of icon items, and each click passes that
 * item's own subject to the caller.
 */
package com.garsarel.home.ui.widgets

import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garsarel.sdk.db.table.v2.SubjectEntity

/**
 * List of subject icons; clicking an icon reports its subject through @onSubjectItemClick
 */
@Composable
fun HomeScreenSubjectsList(
    modifier: Modifier = Modifier,
    subjects: List<SubjectEntity>,
    onSubjectItemClick: (SubjectEntity) -> Unit,
) {
    LazyRow(modifier = modifier) {
        // Each click lambda captures its own subject. isDisabled is not passed, so every item
        // stays enabled.
        items(subjects) { subject ->
            HomeScreenSubjectsListItemIcon(
                subject = subject,
                onClick = { onSubjectItemClick(subject) }
            )
        }
    }
}
