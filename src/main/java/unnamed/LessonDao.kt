package unnamed

import com.garsarel.sdk.api.response.PreloadedLessonData

/**
 * The preloaded lessons' reads and marks that the decryption worker uses; the sdk's GarsaRelDao
 * implements them (its `override`s of these six).
 */
interface LessonDao {
    fun getAllPreloadedLessons(): List<PreloadedLessonData>

    fun getUnEncryptedPreloadedLessons(): List<PreloadedLessonData>

    fun getEncryptedPreloadedLessons(): List<PreloadedLessonData>

    fun getFailedEncryptedVideos(): List<PreloadedLessonData>

    fun setIsLessonEncrypted(lessonId: Long)

    fun setHasLessonFailedDecryption(lessonId: Long)
}
