package com.garsarel.sdk.db

import android.os.Bundle
import com.garsarel.sdk.api.response.AppConfig
import com.garsarel.sdk.api.response.LiveContent
import com.garsarel.sdk.db.table.FtsSearch
import com.garsarel.sdk.db.table.ModulesContentWrapper
import com.garsarel.sdk.db.table.SplashTableWrapper
import com.garsarel.sdk.db.table.TestServed
import com.garsarel.sdk.db.table.v2.BackgroundComponentEntity
import com.garsarel.sdk.db.table.v2.ChapterEntity
import com.garsarel.sdk.db.table.v2.LessonEntity
import com.garsarel.sdk.db.table.v2.OptionEntity
import com.garsarel.sdk.db.table.v2.QuestEntity
import com.garsarel.sdk.db.table.v2.QuestionEntity
import com.garsarel.sdk.db.table.v2.SubjectEntity
import com.garsarel.sdk.db.table.v2.SubjectPracticeEntity
import com.garsarel.sdk.db.table.v2.ThemeEntity
import com.garsarel.sdk.sp.PreferenceHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.Analytics
import unnamed.AnalyticsLogger
import unnamed.LocalRepo
import unnamed.logError
import unnamed.toErrorMessage

class LocalRepoImpl(
    val spHelper: PreferenceHelper,
    val dao: GarsaRelDao,
    val analytics: Analytics
) :
    LocalRepo {

    companion object {
        /**
         * The enum names are stored as subType strings. Renaming a constant changes what is
         * written and what existing rows match.
         */
        enum class SEARCH_GROUP {
            LESSON,
            QUEST,
            CHAPTER,
            TEST,
            EXAM,
            MODULE,
            LIVE_LESSON
        }
    }

    override suspend fun saveLiveContent(liveContent: LiveContent?, gradeId: Long): Result<Unit> {
        val result = runCatching {
            // A null liveContent still reaches the dao, as null.
            val liveContents = liveContent?.let {
                ModulesContentWrapper.toModuleContentWrapper(
                    liveContent = it, gradeId
                )
            }
            dao.saveLiveContent(liveContents)
        }
        if (result.isFailure) {
            val bundle = Bundle()
                .apply {
                    putString("Error", result.exceptionOrNull()?.localizedMessage?.toErrorMessage())
                }
            // The cast throws if analytics is not an AnalyticsLogger. That would happen outside
            // runCatching and escape to the caller. Whatever logError returns becomes the result.
            return (analytics as AnalyticsLogger).logError(
                bundle,
                "Something is wrong. Please try again after sometime."
            )
        }
        return result
    }

    override suspend fun saveQuestions(
        questions: List<QuestionEntity>,
        options: List<OptionEntity>
    ) {
        dao.cacheQuestionsResponse(questions, options)
    }

    override suspend fun saveSplashConfig(config: AppConfig): Result<Unit> {
        val result = runCatching {
            val splashTableWrapper = SplashTableWrapper.toSplashTableWrapper(config)

            // The filenames are written before the database save. If saveSplashConfig then fails,
            // these preference values are kept while the tables are not updated.
            spHelper.run {
                keyValueStore.putString("offline_data_filename", config.offlineDataFilename)
                keyValueStore.putString("offline_meta_filename", config.offlineMetaFilename)
            }
            dao.saveSplashConfig(
                splashTableWrapper.countries,
                splashTableWrapper.gradeGroupPackages,
                splashTableWrapper.gradeGroupPackageMapping,
                splashTableWrapper.gradeGroups,
                splashTableWrapper.grades,
                splashTableWrapper.badges,
                splashTableWrapper.badgeGrades,
                splashTableWrapper.states,
                splashTableWrapper.cities,
                splashTableWrapper.tableDongleShippableCountries,
                splashTableWrapper.requestCounselorCountryCodes,
                splashTableWrapper.tableTestPreps
            )
        }
        if (result.isFailure) {
            val bundle = Bundle()
                .apply {
                    putString("Error", result.exceptionOrNull()?.localizedMessage?.toErrorMessage())
                }
            return (analytics as AnalyticsLogger).logError(
                bundle,
                "Something is wrong. Please try again after sometime."
            )
        }
        return result
    }

    override suspend fun saveSubject(
        subjectEntity: SubjectEntity,
        chapterEntities: List<ChapterEntity>,
        questEntities: List<QuestEntity>,
        lessonEntities: List<LessonEntity>,
        gradeId: Long
    ): List<FtsSearch> {
        // These search rows are only built and returned, never written here. The caller has to
        // store them, because cacheSubjectResponse does not receive them.
        val entities = mutableListOf<FtsSearch>()
        // Quest rows are keyed by name only and are never marked freeBie.
        questEntities.forEach {
            entities.add(
                FtsSearch(
                    text = it.name,
                    searchKey = it.name,
                    subType = SEARCH_GROUP.QUEST.name,
                    idFts4 = it.id,
                    subjectId = subjectEntity.id,
                    gradeId = gradeId,
                    freeBie = false
                )
            )
        }
        lessonEntities.forEach {
            // Each lesson gets one search row per comma-separated tag, keyed by the trimmed tag,
            // plus one more keyed by its name below. For tags "algebra, equations" that makes
            // three rows, all pointing at the same lesson id.
            val tags = it.tags.split(",")
            for (i in tags) {
                entities.add(
                    FtsSearch(
                        text = it.name,
                        searchKey = i.trim(),
                        subType = SEARCH_GROUP.LESSON.name,
                        idFts4 = it.id,
                        subjectId = subjectEntity.id,
                        gradeId = gradeId,
                        freeBie = it.freebie
                    )
                )
            }
            entities.add(
                FtsSearch(
                    text = it.name,
                    searchKey = it.name,
                    subType = SEARCH_GROUP.LESSON.name,
                    idFts4 = it.id,
                    subjectId = subjectEntity.id,
                    gradeId = gradeId,
                    freeBie = it.freebie
                )
            )
        }

        dao.cacheSubjectResponse(
            subjectEntity = subjectEntity,
            chapterEntityList = chapterEntities,
            questEntityList = questEntities,
            lessonEntityList = lessonEntities
        )

        return entities
    }

    override suspend fun saveSubjectPracticeExams(subjectPracticeEntities: List<SubjectPracticeEntity>) {
        dao.saveSubjectPracticeExams(subjectPracticeEntities)
    }

    override suspend fun saveSubjects(subjectEntities: List<SubjectEntity>): List<Long> {
        return dao.saveSubjects(subjectEntities)
    }

    override suspend fun saveTestServed(testServed: TestServed) {
        // Only this save switches to Dispatchers.IO. The other dao calls run on the caller's
        // context.
        withContext(Dispatchers.IO) {
            dao.insertTestServed(testServed)
        }
    }

    override suspend fun saveThemes(
        themeEntities: List<ThemeEntity>,
        backgroundComponents: List<BackgroundComponentEntity>,
    ) {
        dao.saveThemes(themeEntities)
        // Background components are cleared before saving, so the stored set becomes exactly the
        // given list. Themes are saved without clearing first.
        dao.clearBackgroundComponents()
        dao.saveBackgroundComponents(backgroundComponents)
    }

}
