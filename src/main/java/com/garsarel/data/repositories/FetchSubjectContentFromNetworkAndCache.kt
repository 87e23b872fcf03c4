/*
 * Fetches one subject's content for a grade from the remote API and caches it locally. The
 * subject, chapter, quest and lesson entities are built from the response and saved together, and
 * the search rows returned by that save are the result. A failed fetch is logged and gives an
 * empty list rather than an exception.
 */
package com.garsarel.data.repositories

import com.garsarel.data.db.table.FtsSearch
import com.garsarel.util.ResponseState
import com.garsarel.util.extensions.ContextExtensionUtils

import timber.log.Timber

suspend fun RepoImpl.fetchSubjectContentFromNetworkAndCache(
    subjectId: Long,
    gradeId: Long,
    countryId: Long,
    buildNumber: String
): List<FtsSearch> {
    Timber.d("Fetching subject content for subjectId: $subjectId, gradeId: $gradeId, countryId: $countryId")

    val subjectResponse = remoteRepo.fetchSubject(
        "YOUR_API_KEY",
        spHelper.getUUID(),
        ContextExtensionUtils.getLanguage(),
        buildNumber,
        spHelper.authToken,
        subjectId,
        gradeId
    )

    // A non-success state and a missing payload are both handled as a failed fetch.
    if (subjectResponse.state != ResponseState.SUCCESS || subjectResponse.data == null) {
        Timber.d("Error getting subject content for subject ID: $subjectId: ${subjectResponse.description}")
        return emptyList()
    }

    val subjectData = subjectResponse.data.data
    // toInt keeps only the low 32 bits of each Long id.
    val subjectEntity = subjectData.toSubjectEntity(countryId.toInt(), gradeId.toInt())
    val chapters = subjectData.getChapterEntities()
    val quests = subjectData.getQuestEntities()
    val lessons = subjectData.getLessonEntities()

    // The rows that saveSubject returns are passed back unchanged.
    return localRepo.saveSubject(
        subjectEntity,
        chapters,
        quests,
        lessons,
        gradeId
    )
}
