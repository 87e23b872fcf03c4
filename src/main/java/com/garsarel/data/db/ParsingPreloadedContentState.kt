/*
 * Sealed outcome of parsing preloaded lesson content: Loading, Success with the parsed lessons,
 * Failure with a nullable message, or one of three fixed singleton outcomes.
 */
package com.garsarel.data.db

import com.garsarel.data.entities.PreloadedLessonData

sealed class ParsingPreloadedContentState {
    object Loading : ParsingPreloadedContentState()
    data class Success(val preloadedLessonData :List<PreloadedLessonData>) : ParsingPreloadedContentState()
    data class Failure(val errorMsg: String?) : ParsingPreloadedContentState()
    object FileNotFound : ParsingPreloadedContentState()
    object EncryptionSuccessfulAlready : ParsingPreloadedContentState()
    object UserNotPartOfGradeGroup : ParsingPreloadedContentState()

}
