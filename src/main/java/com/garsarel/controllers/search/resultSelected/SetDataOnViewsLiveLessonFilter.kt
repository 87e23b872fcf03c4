/*
 * Predicate that keeps only search rows whose type is exactly LIVE_LESSON; the match is
 * case-sensitive.
 */
package com.garsarel.controllers.search.resultSelected

import com.garsarel.data.db.table.FtsSearch
import kotlin.jvm.internal.Lambda

internal object SetDataOnViewsLiveLessonFilter : Lambda<Boolean>(1), Function1<FtsSearch, Boolean> {

    override fun invoke(search: FtsSearch): Boolean {
        return search.type == "LIVE_LESSON"
    }
}
