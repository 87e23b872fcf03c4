package com.garsarel.sdk.db

import com.garsarel.sdk.db.table.v2.ChapterTestEntity

/** A chapter test row. */
typealias TableChapterTest = ChapterTestEntity
