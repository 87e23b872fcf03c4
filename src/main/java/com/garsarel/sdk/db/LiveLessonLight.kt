package com.garsarel.sdk.db

import com.garsarel.sdk.db.table.TableLiveLessons

/** A live lesson row where only its presence matters. */
typealias LiveLessonLight = TableLiveLessons
