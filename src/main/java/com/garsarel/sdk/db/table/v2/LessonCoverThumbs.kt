package com.garsarel.sdk.db.table.v2

/**
 * The cover image used where a lesson is shown large. The content API sends one cover thumbnail
 * per lesson, so it is that image.
 */
internal fun hdCoverThumbOf(coverThumb: String): String = coverThumb
