/*
 * Reads upcoming live lessons for a locale from the DAO and turns each into an UpcomingLiveLesson
 * whose detail is either a preloaded lesson or a registered lesson, chapter and module relation.
 * getUpcomingLiveLessonsGroups builds on that list: it keeps Live-type lessons from brands with
 * more than one chapter, collapses them to one per chapter and maps up to 20 of them into
 * UpcomingLiveLessonGroup values. Both methods wrap their work in runCatching, and on an exception
 * they put its text into a Bundle and hand it, with a message naming the locale, to
 * logAndThrowException along with the analytics instance.
 */
package com.garsarel.sdk.db

import android.os.Bundle
import com.garsarel.sdk.api.response.PreloadedLesson

class LocalRepoImpl(
    private val dao: GarsaRelDao,
    private val analytics: Analytics,
) : LocalRepo {

    /**
     * An item is kept only if mapping produced a value and its lesson, chapter and brand are all
     * enabled; a null flag counts as not enabled.
     */
    override suspend fun getUpcomingLiveLessons(locale: String) =
        runCatching {
            val modules = dao.getAllModules(locale)
            val liveClasses = dao.getUpcomingLiveLessons(locale)

            getCachedPreloadedGrades() // caches preloaded grades

            // A null or empty query result yields an empty list straight away.
            if (liveClasses.isNullOrEmpty()) {
                emptyList()
            } else {
                liveClasses.map {
                    val regModule = modules.find { module -> module.id == it.module?.id }
                    UpcomingLiveLesson(
                        liveLesson = it,
                        detail = if (it.type.isNullOrEmpty()) {
                            // A null or empty type selects the preloaded path; a missing lesson id
                            // falls back to 0, and a null lookup maps the item to null.
                            val preloadedLesson = getPreloadedLesson(it.lesson?.id ?: 0)
                                ?: return@map null
                            UpcomingLiveLessonUnion.PreloadedLessonUnion(preloadedLesson)
                        } else {
                            // The registered path needs a module whose id matches the live
                            // lesson's module id, plus a non-null lesson and chapter; if any is
                            // missing, the item maps to null.
                            val moduleDetail = regModule ?: return@map null
                            LessonModuleRelation(
                                lesson = it.lesson ?: return@map null,
                                chapter = it.chapter ?: return@map null,
                                module = moduleDetail
                            ).let { lessonData ->
                                UpcomingLiveLessonUnion.RegisteredLessonUnion(data = lessonData)
                            }
                        }
                    )
                }.filter { it?.liveLesson?.lesson?.isEnabled == true }
                    .filter { it?.liveLesson?.chapter?.isEnabled == true }
                    .filter { it?.liveLesson?.brand?.isEnabled == true }
                    .filterNotNull()
            }
        }.getOrElse {
            // The exception's string form goes under ERROR_LOG, and the message carries the locale
            // and the localized reason.
            val params = Bundle().apply {
                putString(AnalyticsParam.ERROR_LOG, it.toString())
            }
            return logAndThrowException(
                analytics = analytics,
                params = params,
                message = "Failed to get Live Lessons for $locale for Reason ${it.localizedMessage}"
            )
        }

    override suspend fun getUpcomingLiveLessonsGroups(locale: String) =
        runCatching {
            // Exceptions thrown inside this block, including any raised by the nested call, are
            // caught by runCatching and handled in the getOrElse below.
            val allLiveLessons = getUpcomingLiveLessons(locale).getOrThrow()
                .filter { it.liveLesson.lesson?.type == LessonType.Live }
                .filter {
                    when (it.detail) {
                        is UpcomingLiveLessonUnion.PreloadedLessonUnion -> {
                            val brand = it.detail.data.subject.chapter.quest.module
                                .subject.brand
                            // A preloaded lesson with no brand is kept; otherwise the brand needs
                            // more than one chapter, so chapterCount 1 drops it and 2 keeps it.
                            return@filter if (brand == null) {
                                true
                            } else {
                                brand.chapterCount > 1
                            }
                        }

                        is UpcomingLiveLessonUnion.RegisteredLessonUnion -> {
                            return@filter it.detail.data.module.brand.chapterCount > 1
                        }
                    }
                }
            if (allLiveLessons.isNullOrEmpty()) {
                emptyList()
            } else {
                // Keeps the first lesson for each chapter id, so lessons in chapters 5, 5 and 7
                // give two groups; then at most 20 groups are kept.
                allLiveLessons.distinctBy {
                    when (it.detail) {
                        is UpcomingLiveLessonUnion.PreloadedLessonUnion -> it.detail.data.subject.chapter.id
                        is UpcomingLiveLessonUnion.RegisteredLessonUnion -> it.detail.data.chapter.id
                    }
                }.take(20).map { item ->

                    val detail = when (item.detail) {
                        is UpcomingLiveLessonUnion.PreloadedLessonUnion -> item.detail.data
                            .subject.chapter

                        is UpcomingLiveLessonUnion.RegisteredLessonUnion -> item.detail.data
                            .chapter
                    }
                    // Every group field is copied from the chapter, so the group id equals the
                    // chapter id.
                    UpcomingLiveLessonGroup(
                        id = detail.id,
                        name = detail.name,
                        subject = detail.subject,
                        grade = detail.grade,
                        photo = detail.photo,
                        brand = detail.brand,
                        learningOutcome = detail.learningOutcome,
                        updatedAt = detail.updatedAt
                    )
                }
            }
        }.getOrElse {
            val params = Bundle().apply {
                putString(AnalyticsParam.ERROR_LOG, it.toString())
            }
            return logAndThrowException(
                analytics = analytics,
                params = params,
                message = "Failed to get Live Lessons for $locale for Reason ${it.localizedMessage}"
            )
        }
}
