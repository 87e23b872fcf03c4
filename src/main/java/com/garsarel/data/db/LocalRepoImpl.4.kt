package com.garsarel.data.db

import com.garsarel.data.db.table.TableGradeGroupPackages
import com.garsarel.data.db.table.TableLiveLessons
import com.garsarel.data.db.table.TableModuleSubject
import com.garsarel.data.db.table.TableRegisteredModules
import com.garsarel.data.db.table.v2.BackgroundComponentEntity
import com.garsarel.data.db.table.v2.SubjectEntity
import com.garsarel.data.db.table.v2.ThemeEntity
import com.garsarel.data.entities.Theme
import com.garsarel.data.repositories.LocalRepo
import com.garsarel.data.uiModel.UiLiveLessonEventDetail
import com.garsarel.data.uiModel.UiLiveLessons
import com.garsarel.data.uiModel.UiModules
import com.garsarel.data.uiModel.UiModulesAndLiveLesson
import com.garsarel.data.uiModel.UiPastLiveLesson
import com.garsarel.util.Constants
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

// Reactive and suspending accessors that read from and write to the local database.
class LocalRepoImpl(
    val dao: GarsaRelDao
) : LocalRepo {

    override fun getAllSubjectsModules(
        onSuccess: (List<TableModuleSubject>) -> Unit?,
        onFailure: (String) -> Unit?
    ) {
        // The query runs on the io scheduler and the observer is called back on the main thread;
        // every Rx method in this class follows this pattern and passes this repo to its observer.
        dao.getAllModuleSubjects()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AllSubjectsModulesObserver(onSuccess, onFailure, this))
    }

    override fun getModuleUpcomingLiveLessons(
        id: Long,
        onSuccess: (List<UiLiveLessons?>?) -> Unit?, onFailure: (String?) -> Unit?
    ) {

        dao.getModuleUpcomingLiveLessons(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ModuleUpcomingLiveLessonsObserver(onSuccess, onFailure, this))
    }

    override fun getTutorOtherUpcomingModules(
        id: Long,
        moduleId: Long,
        onSuccess: (List<UiModulesAndLiveLesson?>?) -> Unit?,
        onFailure: (String?) -> Unit?,
    ) {
        // fromCallable wraps the synchronous DAO call plus the grouping so both run on the io
        // scheduler; the observer is called on the main thread.
        Single.fromCallable { getModulesAndLiveLesson(dao.getTutorOtherUpcomingModules(id, moduleId)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TutorOtherUpcomingModulesObserver(onSuccess, onFailure, this))
    }

    override fun getGradeGroupPackage(
        gradeId: Long,
        countryId: Long,
        onSuccess: (TableGradeGroupPackages?) -> Unit?,
        onFailure: (String?) -> Unit?
    ) {
        dao.getGradeGroupPackage(gradeId, countryId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GradeGroupPackageObserver(onSuccess, onFailure, this))
    }

    override fun insertRegisteredModule(
        ids: List<Long>,
        onSuccess: () -> Unit?,
        onFailure: (String?) -> Unit?
    ) {

        // fromCallable moves the blocking insert off the calling thread; its result reaches
        // InsertRegisteredModuleObserver on the main thread.
        Single.fromCallable {
            // Each id is turned into a TableRegisteredModules row before the insert.
            dao.insertRegisteredModule(
                TableRegisteredModules.toTableRegisterModuleList(
                    ids
                )
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(InsertRegisteredModuleObserver(onSuccess, onFailure, this))
    }

    override fun getLessonsOfCurrentWeek(
        onSuccess: (List<UiLiveLessons?>?) -> Unit?,
        onFailure: (String?) -> Unit?
    ) {
        dao.getRegisteredLessonsOfCurrentWeek()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LessonsOfCurrentWeekObserver(onSuccess, onFailure, this))
    }

    override fun getPastLiveLessons(
        onSuccess: (List<UiPastLiveLesson?>?) -> Unit?,
        onFailure: (String?) -> Unit?
    ) {
        dao.getPastRegisteredLessons()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PastLiveLessonsObserver(onSuccess, onFailure, this))
    }

    override fun getPastRegisteredModules(
        subjectId: Long,
        onSuccess: (List<UiModules?>?) -> Unit?,
        onFailure: (String?) -> Unit?
    ) {

        Single.fromCallable { dao.getPastRegisteredModules() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PastRegisteredModulesObserver(onSuccess, onFailure, this))
    }

    override fun getModuleDetails(
        id: Long,
        onSuccess: (UiModules?) -> Unit?,
        onFailure: (String?) -> Unit?
    ) {
        dao.getModuleDetail(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ModuleDetailsObserver(onSuccess, onFailure, this))
    }

    override fun getLiveLessonDetail(
        id: Long,
        onSuccess: (UiLiveLessons?) -> Unit?,
        onFailure: (String?) -> Unit?
    ) {
        dao.getLiveLessonDetail(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LiveLessonDetailObserver(onSuccess, onFailure, this))
    }

    override fun getModulesByIds(
        ids: List<Long>,
        onSuccess: (List<UiModulesAndLiveLesson?>?) -> Unit?,
        onFailure: (String?) -> Unit?
    ) {
        // Same pairing as getTutorOtherUpcomingModules, applied to the modules matching ids.
        Single.fromCallable { getModulesAndLiveLesson(dao.getModulesByIds(ids)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ModulesByIdsObserver(onSuccess, onFailure, this))
    }

    override fun getLiveLessonByIds(
        ids: List<Long>,
        onSuccess: (List<UiLiveLessons?>?) -> Unit?,
        onFailure: (String?) -> Unit?
    ) {
        dao.getLiveLessonsByIds(ids)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LiveLessonByIdsObserver(onSuccess, onFailure, this))
    }

    override fun getSubjectIdByModuleId(
        id: Long,
        onSuccess: (Long?) -> Unit?,
        onFailure: (String?) -> Unit?
    ) {
        dao.getSubjectIdByModuleId(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SubjectIdByModuleIdObserver(onSuccess, onFailure, this))
    }

    override fun getLiveLessonDetailForEvent(
        id: Long,
        onSuccess: (UiLiveLessonEventDetail?) -> Unit?,
        onFailure: (String?) -> Unit?
    ) {
        dao.getLiveLessonDetailForEvent(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LiveLessonDetailForEventObserver(onSuccess, onFailure, this))
    }

    override fun getUpcomingRegisteredModules(
        subjectId: Long,
        onSuccess: (List<UiModulesAndLiveLesson?>?) -> Unit?,
        onFailure: (String?) -> Unit?
    ) {
        // Modules come from the registered upcoming modules of subjectId, each paired with its
        // upcoming lessons.
        Single.fromCallable { getModulesAndLiveLesson(dao.getUpComingRegisteredModules(subjectId)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UpcomingRegisteredModulesObserver(onSuccess, onFailure, this))
    }

    // Pairs every module with its upcoming live lessons, looked up in one query by module id.
    private fun getModulesAndLiveLesson(modulesList: List<UiModules>): List<UiModulesAndLiveLesson> {
        val uiModulesAndLiveLessonList = ArrayList<UiModulesAndLiveLesson>()
        val ids = modulesList.map { it.moduleId }
        // One query fetches upcoming lessons for every module at once instead of one query per
        // module.
        val liveLesson = dao.getUpcomingLiveLessonByModuleIds(ids)
        val liveLessonMap: MutableMap<Long?, MutableList<TableLiveLessons>> =
            HashMap<Long?, MutableList<TableLiveLessons>>()
        // Groups lessons by module_id, e.g. lessons a (module 1), b (module 1) and c (module 2)
        // give {1: [a, b], 2: [c]}.
        liveLesson.forEach { liveLessons ->
            val key: Long? = liveLessons.module_id
            liveLessonMap.getOrPut(key) { ArrayList() }.add(liveLessons)
        }
        // Output keeps the order and size of modulesList; a module with no upcoming lesson gets an
        // empty list rather than null, and a module listed twice gets the same lessons twice.
        modulesList.forEach {
            val liveLessonForId: MutableList<TableLiveLessons>? = liveLessonMap[it.moduleId]
            uiModulesAndLiveLessonList.add(
                UiModulesAndLiveLesson(
                    it,
                    liveLesson = liveLessonForId ?: emptyList()
                )
            )
        }

        return uiModulesAndLiveLessonList
    }

    override suspend fun saveSubjects(subjectEntities: List<SubjectEntity>): List<Long> {
        return dao.saveSubjects(subjectEntities)
    }

    override suspend fun fetchSubjects(countryId: Int, gradeId: Int): List<SubjectEntity> {
        return dao.fetchSubjects(countryId, gradeId)
    }

    override suspend fun saveThemes(
        themeEntities: List<ThemeEntity>,
        backgroundComponents: List<BackgroundComponentEntity>
    ) {
        // Themes are saved before the background components are touched.
        dao.saveThemes(themeEntities)
        // Must stay before saveBackgroundComponents: swapping the two calls would clear the rows
        // just written.
        dao.clearBackgroundComponents()
        dao.saveBackgroundComponents(backgroundComponents)
    }

    override suspend fun fetchTheme(subjectThemeKey: String): Theme {
        // Both DAO reads run on the IO dispatcher here, while the other suspend functions in this
        // class call the DAO without switching dispatcher.
        return withContext(Dispatchers.IO) {
            try {
                val theme = dao.fetchTheme(subjectThemeKey)
                val background = dao.fetchBackgroundComponents(subjectThemeKey)
                // first throws when no component has type "chapter-detail"; the catch below turns
                // that into the default theme, so a theme is never returned without its
                // chapter-detail background.
                val chapterDetailBackgroundComponentEntity =
                    background.first { it.type == "chapter-detail" }
                    .toBackgroundComponent()
                // Zero "journey" rows gives an empty list, not an error, unlike the chapter-detail
                // lookup above.
                val journeyBackgroundComponentEntities =
                    background.filter { it.type == "journey" }
                        .map { it.toBackgroundComponent() }
                Theme(
                    theme = theme,
                    chapterDetailBackgroundComponent = chapterDetailBackgroundComponentEntity,
                    journeyBackgroundComponent = journeyBackgroundComponentEntities
                )
            } catch (exception: Exception) {
                // Any exception from either query or from the lookups above is only logged at
                // debug level and replaced by Constants.DEFAULT_THEME, so callers always receive a
                // Theme.
                Timber.d("Caught exception while fetching theme from database, for key: $subjectThemeKey, exception is :$exception, message: ${exception.message}")
                // just to give a default theme
                return@withContext Constants.DEFAULT_THEME
            }
        }
    }
}
