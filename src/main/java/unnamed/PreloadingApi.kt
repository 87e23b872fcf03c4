/*
 * Declares suspend calls of two kinds: three that return a BaseResponse (a text key, a grade group
 * number and a list of preloaded grades), and five downloads by id that pass their HttpResponse to
 * onFinish.
 */
package unnamed

import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.PreloadedGrade
import io.ktor.client.statement.HttpResponse

/** The preloading box's calls (PreloadingApiImpl). */
interface PreloadingApi {
    suspend fun getDecryptionKey(): BaseResponse<String>

    suspend fun detectGradeGroup(): BaseResponse<Int>

    suspend fun gradeGroupInfo(): BaseResponse<List<PreloadedGrade>>

    /**
     * Returns Unit, so the response reaches the caller only through onFinish.
     */
    suspend fun downloadLessonIcon(lessonId: Long, onFinish: suspend (response: HttpResponse) -> Unit)

    suspend fun downloadSubjectIcon(subjectId: Long, onFinish: suspend (response: HttpResponse) -> Unit)

    suspend fun downloadQuestIcon(questId: Long, onFinish: suspend (response: HttpResponse) -> Unit)

    suspend fun downloadChapterIcon(chapterId: Long, onFinish: suspend (response: HttpResponse) -> Unit)

    suspend fun downloadLesson(lessonId: Long, onFinish: suspend (response: HttpResponse) -> Unit)
}
