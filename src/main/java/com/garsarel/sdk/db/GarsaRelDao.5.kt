package com.garsarel.sdk.db

import androidx.room.Dao
import com.garsarel.sdk.api.response.Learner
import unnamed.BaseDao

@Dao
interface GarsaRelDao: SubjectCleaner, BaseDao {

    override suspend fun clearSubjectsContent() {
        clearSubjects()
        clearChapters()
        clearQuests()
        clearLessons()
    }

    // Returns the ids that are not yet stored as serial ids
    suspend fun clearUniqueIds(uniqueIds: List<String>): List<String> {
        val serialIds = fetchAllSerialIds()
        // Keeps input order and duplicates; if no serial ids are stored, every id comes back.
        return uniqueIds.filter { !(serialIds.contains(it)) }
    }


    suspend fun deleteOnLogOut(learnerId: Long, gradeId: Long){
        // Only these six deletions are limited to this learner and grade; the calls below take
        // neither.
        deleteAllLessonProgress(learnerId, gradeId)
        deleteAllQuizServed(learnerId, gradeId)
        deleteAllPracticeServed(learnerId, gradeId)
        deleteAllTestServed(learnerId, gradeId)
        deleteAllExamServed(learnerId, gradeId)
        deleteAllBadgeServed(learnerId, gradeId)
        deleteAllLikesDislikes()
        deleteAddress(0)
        deleteAllChapter(0)
        deleteAllFtsSearch(0)
        deleteGradeSubjectMapping(0)
        deleteSubscription(0)
        removeGradeConfigToken(0)
        removeProgressDownloaded(0)
        deleteAllModules()
        deleteAllTutors()
        deleteAllModuleSubject()
        deleteAllUserSearch()
        deleteAllRegisteredModules()
    }


    suspend fun fillGradeDisplayName(learners: List<Learner?>?) {
        // A null list or null entries are skipped; each grade's display name is set in place.
        learners ?: return
        for(learner in learners) learner?.apply {
            val gradeName = getGradeName(country.id, grade.id)
            grade.display_name = gradeName
        }

    }


}
