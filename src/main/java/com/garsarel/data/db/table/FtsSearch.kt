/*
 * Searchable entry with a name and tag, plus its item's type and type id, subject, grade and
 * freebie flag.
 */
package com.garsarel.data.db.table

data class FtsSearch(val name: String,
                     val tag: String,
                     val type: String,
                     val typeId: Long,
                     val subjectId: Long,
                     val grade_id: Long,
                     val freebie: Boolean
                     ) {

}
