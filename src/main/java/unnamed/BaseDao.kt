package unnamed

import com.garsarel.sdk.api.response.PreloadedLessonData

/**
 * Base type of the sdk's Room DAOs: the preloaded-lesson queries and encryption flags, and
 * clearing the subject content, that GarsaRelDao overrides.
 */
interface BaseDao {
    suspend fun clearSubjectsContent()

    fun getAllPreloadedLessons(): List<PreloadedLessonData>

    fun getEncryptedPreloadedLessons(): List<PreloadedLessonData>

    fun getUnEncryptedPreloadedLessons(): List<PreloadedLessonData>

    fun getFailedEncryptedVideos(): List<PreloadedLessonData>

    fun setIsLessonEncrypted(lessonId: Long)

    fun setHasLessonFailedDecryption(lessonId: Long)
}
