/*
 * Marks a lesson encrypted in lessonStore, keyed by its id as Long.
 */
package com.garsarel.pretech

import com.garsarel.sdk.api.response.PreloadedLesson

internal fun PretechViewModel.markLessonEncrypted(lesson: PreloadedLesson) {
    lessonStore.setIsLessonEncrypted(lesson.id.toLong())
}
