/*
 * Selector that maps a search row to its typeId, with no filtering or conversion.
 */
package com.garsarel.controllers.search.resultSelected

import com.garsarel.data.db.table.FtsSearch
import kotlin.jvm.internal.Lambda

internal object SetDataOnViewsLiveLessonIdSelector : Lambda<Long>(1), Function1<FtsSearch, Long> {

    override fun invoke(search: FtsSearch): Long {
        return search.typeId
    }
}
