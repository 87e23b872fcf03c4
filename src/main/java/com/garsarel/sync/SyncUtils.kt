/*
 * Schedules a periodic background sync job and runs a chain of asynchronous repository calls that
 * first downloads a grade's progress if needed, then uploads each kind of unsynced local record in
 * a fixed order. The order is lesson progress, quizzes, practice, tests, exams, badges, then likes
 * and dislikes. Each step reads its records, skips to the next step when there are none, and
 * otherwise converts, uploads and marks them synced before moving on. Any failure callback ends
 * the chain at once with endCallback(false), so later steps do not run. Reaching the end schedules
 * the WorkUtils job and reports true.
 */
package com.garsarel.sync

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import com.garsarel.block.WorkUtils
import com.garsarel.data.api.response.ResponseBadgeServed
import com.garsarel.data.api.response.ResponseExamServed
import com.garsarel.data.api.response.ResponseLessonProgress
import com.garsarel.data.api.response.ResponseLikeDislikeData
import com.garsarel.data.api.response.ResponsePracticeServed
import com.garsarel.data.api.response.ResponseQuizServed
import com.garsarel.data.api.response.ResponseTestServed
import com.garsarel.data.repositories.Repo

object SyncUtils {

    /**
     * Used as the JobInfo id of the periodic sync job, and is the id cancelled by unScheduleJob.
     */
    private const val SYNC_JOB_TAG = 2
    /**
     * Id of another job that both scheduleJob and unScheduleJob cancel, so it never stays pending
     * alongside a newly scheduled sync job.
     */
    private const val WORK_JOB_TAG = 1
    /**
     * 1000 * 60 * 5 = 300000 milliseconds, which is five minutes.
     */
    private const val JOB_INTERVAL: Long = 1000 * 60 * 5

    /**
     * Can be called repeatedly. It always cancels job WORK_JOB_TAG, but schedules the sync job
     * only when none with SYNC_JOB_TAG is pending, so an existing periodic job keeps its schedule
     * instead of being replaced.
     */
    fun scheduleJob(context: Context) {
        val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        jobScheduler.cancel(WORK_JOB_TAG)
        // allPendingJobs lists only this app's jobs, so the id check cannot match another app's
        // job.
        if (jobScheduler.allPendingJobs.firstOrNull{it.id == SYNC_JOB_TAG} == null) {
            val componentName = ComponentName(context, SyncJobService::class.java)
            // The job runs on any connected network and is persisted across reboots. JobScheduler
            // requires the RECEIVE_BOOT_COMPLETED permission for persisted jobs.
            val jobInfo = JobInfo.Builder(SYNC_JOB_TAG, componentName)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .setPersisted(true)
                    .setPeriodic(JOB_INTERVAL)
                    .build()

            // The result code of schedule is not checked.
            jobScheduler.schedule(jobInfo)
        }
    }

    /**
     * Cancelling an id with no pending job does nothing, so this is harmless when nothing is
     * scheduled.
     */
    fun unScheduleJob(context: Context) {
        val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        jobScheduler.cancel(WORK_JOB_TAG)
        jobScheduler.cancel(SYNC_JOB_TAG)
    }

    /**
     * Entry point of the chain. The credential and device parameters are passed unchanged to every
     * upload step.
     */
    fun syncData(context: Context, repo: Repo, learnerId: Long, gradeId: Long,
                 appToken: String, deviceUuid: String, language: String,
                 buildNumber: String, authToken: String, endCallback: (success: Boolean) -> Unit) {

        // The flag is set before the first repository call and cleared only when the chain reports
        // its result. If a repository call never invokes either callback, it stays true.
        SyncJobService.isSyncing = true
        syncDownloadProgress(context, repo, learnerId, gradeId,
                appToken, deviceUuid, language, buildNumber, authToken) {
            // Cleared before the caller's callback runs, so the caller already sees isSyncing as
            // false on both the success and failure paths.
            SyncJobService.isSyncing = false
            endCallback(it)
        }
    }

    /**
     * First step of the chain. It runs before any upload so that progress from the server is
     * stored locally before local records are sent.
     */
    private fun syncDownloadProgress(context: Context, repo: Repo, learnerId: Long, gradeId: Long,
                                     appToken: String, deviceUuid: String, language: String,
                                     buildNumber: String, authToken: String,
                                     endCallback: (success: Boolean) -> Unit) {

        // Takes and ignores a nullable String so the same lambda fits the repository error
        // callbacks and the null-data case below.
        val fail = { _: String? -> endCallback(false) }
        // Defined once because both the already-downloaded branch and the successful insert branch
        // continue to lesson progress.
        val nextStep = {
            syncLessonProgress(context, repo, learnerId, gradeId,
                    appToken, deviceUuid, language, buildNumber, authToken, endCallback)
        }
        // If progress for this grade was already downloaded, the chain skips straight to lesson
        // progress. Otherwise it downloads, inserts, and only then continues.
        repo.isProgressDownloaded(gradeId, {
            if (!it) {
                // Here gradeId is passed before learnerId, which differs from the order used in
                // most other repository calls in this object.
                repo.downloadAllProgress(appToken, deviceUuid, language, buildNumber,
                        authToken, gradeId, learnerId, { data ->
                    // No downloaded progress counts as a failed step.
                    if (data == null) fail(null)
                    else repo.insertProgressData(learnerId, gradeId, data,
                            nextStep, fail)
                }, fail)
            } else {
                // Runs when isProgressDownloaded reports true.
                nextStep()
            }
        }, fail)

    }

    /**
     * Same pattern as the later upload steps: read, then either skip or convert, upload and mark
     * synced, then call the next step.
     */
    private fun syncLessonProgress(context: Context, repo: Repo, learnerId: Long, gradeId: Long,
                                   appToken: String, deviceUuid: String, language: String,
                                   buildNumber: String, authToken: String,
                                   endCallback: (success: Boolean) -> Unit) {

        // The first argument is false in every read call of this chain. An empty list moves
        // straight to the quiz step without a network call.
        repo.getLessonProgress(false, learnerId, gradeId, { lessonProgressList ->
            if (lessonProgressList.isEmpty()) {
                syncQuizServed(context, repo, learnerId, gradeId, appToken, deviceUuid,
                        language, buildNumber, authToken, endCallback)
            } else {
                // with brings the companion's toResponseLessonProgress extension into scope for
                // the conversion.
                val responseModel = with(ResponseLessonProgress) { lessonProgressList.toResponseLessonProgress() }
                repo.uploadLessonProgress(appToken, deviceUuid, language,
                        buildNumber, authToken, responseModel, {
                    // Records are marked synced only after the upload succeeds, so a failed upload
                    // leaves them to be read again on the next run. If marking fails after a
                    // successful upload, the chain stops and the same records are read again next
                    // time.
                    repo.updateSyncStatusLessonProgress(learnerId, gradeId, {
                        syncQuizServed(context, repo, learnerId, gradeId, appToken,
                                deviceUuid, language, buildNumber, authToken, endCallback)
                    }, {
                        endCallback(false)
                    })
                }, {
                    endCallback(false)
                })
            }
        }, { endCallback(false) })
    }

    private fun syncQuizServed(context: Context, repo: Repo, learnerId: Long, gradeId: Long,
                               appToken: String, deviceUuid: String, language: String,
                               buildNumber: String, authToken: String,
                               endCallback: (success: Boolean) -> Unit) {

        // The served questions come back with the quizzes and go into the same upload. Only an
        // empty quiz list causes the step to be skipped.
        repo.getServedQuiz(false, learnerId, gradeId, { servedQuiz, servedQuestions ->
            if (servedQuiz.isEmpty()) {
                syncPracticeServed(context, repo, learnerId, gradeId, appToken, deviceUuid,
                        language, buildNumber, authToken, endCallback)
            } else {
                val responseModel = with(ResponseQuizServed) { servedQuiz.toResponseQuizServed(servedQuestions) }
                repo.uploadQuizData(appToken, deviceUuid, language,
                        buildNumber, authToken, responseModel, {
                    repo.updateSyncStatusQuizServed(learnerId, gradeId, {
                        syncPracticeServed(context, repo, learnerId, gradeId, appToken,
                                deviceUuid, language, buildNumber, authToken, endCallback)
                    }, {
                        endCallback(false)
                    })
                }, {
                    endCallback(false)
                })
            }
        }, { endCallback(false) })
    }

    private fun syncPracticeServed(context: Context, repo: Repo, learnerId: Long, gradeId: Long,
                                   appToken: String, deviceUuid: String, language: String,
                                   buildNumber: String, authToken: String,
                                   endCallback: (success: Boolean) -> Unit) {
        // Unlike the quiz conversion, the practice conversion also receives learnerId.
        repo.getServedPractice(false, learnerId, gradeId, { servedPractice, servedQuestions ->
            if (servedPractice.isEmpty()) {
                syncTestServed(context, repo, learnerId, gradeId, appToken,
                        deviceUuid, language, buildNumber, authToken, endCallback)
            } else {
                val responseModel = with(ResponsePracticeServed) { servedPractice.toResponsePracticeServed(
                        learnerId, servedQuestions
                ) }
                repo.uploadPracticeData(appToken, deviceUuid, language,
                        buildNumber, authToken, responseModel, {
                    repo.updateSyncStatusPracticeServed(learnerId, gradeId, {
                        syncTestServed(context, repo, learnerId, gradeId, appToken,
                                deviceUuid, language, buildNumber, authToken, endCallback)
                    }, {
                        endCallback(false)
                    })

                }, {
                    endCallback(false)
                })
            }
        }, {
            endCallback(false)
        })
    }

    private fun syncTestServed(context: Context, repo: Repo, learnerId: Long, gradeId: Long,
                               appToken: String, deviceUuid: String, language: String,
                               buildNumber: String, authToken: String,
                               endCallback: (success: Boolean) -> Unit) {

        // The result bundles three lists. Only testsServed decides whether to upload, so question
        // and option data is never uploaded without at least one test.
        repo.getServedTest(false, learnerId, gradeId, {
            if (it.testsServed.isEmpty()) {
                syncExamServed(context, repo, learnerId, gradeId, appToken,
                        deviceUuid, language, buildNumber, authToken, endCallback)
            } else {
                val responseModel = with(ResponseTestServed) { it.testsServed.toResponseTestServed(
                        it.testQuestionsServed, it.testOptionsSelected) }

                repo.uploadTestData(appToken, deviceUuid, language, buildNumber,
                        authToken, responseModel, {
                    repo.updateSyncStatusTestServed(learnerId, gradeId, {
                        syncExamServed(context, repo, learnerId, gradeId,
                                appToken, deviceUuid, language, buildNumber, authToken, endCallback)
                    }, {
                        endCallback(false)
                    })
                }, {
                    endCallback(false)
                })
            }

        }, { endCallback(false) })
    }

    private fun syncExamServed(context: Context, repo: Repo, learnerId: Long, gradeId: Long,
                               appToken: String, deviceUuid: String, language: String,
                               buildNumber: String, authToken: String,
                               endCallback: (success: Boolean) -> Unit) {


        // Mirrors the test step. examsServed alone decides between skipping and uploading exams
        // with their questions and selected options.
        repo.getServedExam(false, learnerId, gradeId, {
            if (it.examsServed.isEmpty()) {
                syncBadgeServed(context, repo, learnerId, gradeId, appToken,
                        deviceUuid, language, buildNumber, authToken, endCallback)
            } else {
                val responseModel = with(ResponseExamServed) { it.examsServed.toResponseExamServed(
                        it.examQuestionsServed, it.examOptionsSelected) }
                repo.uploadExamData(appToken, deviceUuid, language, buildNumber,
                        authToken, responseModel, {
                    repo.updateSyncStatusExamServed(learnerId, gradeId, {
                        syncBadgeServed(context, repo, learnerId, gradeId, appToken,
                                deviceUuid, language, buildNumber, authToken, endCallback)
                    }, {
                        endCallback(false)
                    })
                }, {
                    endCallback(false)
                })
            }

        }, {
            endCallback(false)
        })
    }

    private fun syncBadgeServed(context: Context, repo: Repo, learnerId: Long, gradeId: Long,
                                appToken: String, deviceUuid: String, language: String,
                                buildNumber: String, authToken: String,
                                endCallback: (success: Boolean) -> Unit) {
        // The badge entity data is converted together with the served badges. The next step takes
        // no learnerId or gradeId.
        repo.getServedBadges(false, learnerId, gradeId, {
            if (it.badgesServed.isEmpty()) {
                syncLikesDislikes(context, repo, appToken, deviceUuid, language,
                        buildNumber, authToken, endCallback)
            } else {
                val responseModel = with(ResponseBadgeServed) { it.badgesServed.toResponseBadgeServed(
                        it.badgesEntityData
                ) }
                repo.uploadBadgeData(appToken, deviceUuid, language, buildNumber,
                        authToken, responseModel, {
                    repo.updateSyncStatusBadgeServed(learnerId, gradeId, {
                        syncLikesDislikes(context, repo, appToken, deviceUuid, language,
                                buildNumber, authToken, endCallback)
                    }, {
                        endCallback(false)
                    })
                }, {
                    endCallback(false)
                })
            }
        }, {
            endCallback(false)
        })
    }

    /**
     * Last step of the chain. Its read and mark calls take no learner or grade, unlike all earlier
     * steps.
     */
    private fun syncLikesDislikes(context: Context, repo: Repo, appToken: String,
                                  deviceUuid: String, language: String, buildNumber: String,
                                  authToken: String, endCallback: (success: Boolean) -> Unit) {

        repo.getLikesDislikes(false, {
            // With nothing to upload, the chain still schedules the WorkUtils job before reporting
            // success.
            if (it.isEmpty()) {
                WorkUtils.scheduleJob(context)
                endCallback(true)
            } else {
                val responseModel = with(ResponseLikeDislikeData) { it.toResponseLikeDislike() }
                repo.uploadLikeDislikeData(appToken, deviceUuid, language,
                        buildNumber, authToken, responseModel, {
                    repo.updateSyncStatusLikeDislikes({
                        // Scheduled only after the likes and dislikes are marked synced, and
                        // before the success path continues through trackFirebaseEvents.
                        WorkUtils.scheduleJob(context)
                        trackFirebaseEvents(context, endCallback)
                    }, {
                        endCallback(false)
                    })
                }, {
                    endCallback(false)
                })
            }
        }, { endCallback(false) })
    }

    /**
     * Reports success immediately through endCallback and does nothing with the context.
     */
    private fun trackFirebaseEvents(context: Context, endCallback: (success: Boolean) -> Unit) {
        endCallback(true)
    }
}
