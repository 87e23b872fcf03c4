package unnamed

import com.garsarel.sdk.db.table.v2.SubjectEntity
import kotlinx.coroutines.flow.Flow

/**
 * The subjects of a grade as the ask tab reads them (SubjectsUseCaseImpl and its factory): fetched
 * afresh, then read with each subject's theme from [themeDataSource].
 */
interface SubjectsRepository {
    /** Fetches the learner's subjects from the server and stores them. */
    suspend fun refreshSubjects()

    /** The stored subjects of a grade in a country. */
    fun getSubjects(gradeId: Long, countryId: Long): Flow<Result<List<SubjectEntity>>>

    /** Where a subject's theme is looked up by its theme key. */
    val themeDataSource: LocalRepo
}
