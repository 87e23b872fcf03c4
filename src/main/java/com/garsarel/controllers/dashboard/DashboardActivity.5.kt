package com.garsarel.controllers.dashboard

import android.content.Intent
import android.os.Build
import androidx.lifecycle.lifecycleScope
import com.garsarel.R
import com.garsarel.controllers.base.BaseFragmentActivity
import com.garsarel.controllers.dashboard.home.ChapterToResume
import com.garsarel.controllers.dialogs.DialogCallback
import com.garsarel.controllers.dialogs.DialogMessage
import com.garsarel.controllers.dialogs.GenericDialog
import com.garsarel.controllers.subject.SubjectBundle
import com.garsarel.controllers.subject.SubjectMainActivity
import com.garsarel.controllers.test.TestActivity
import com.garsarel.data.repositories.Repo
import com.garsarel.util.extensions.getAppToken
import com.garsarel.util.extensions.getBuildNumberForApi
import com.garsarel.util.extensions.getLanguage
import com.garsarel.util.extensions.getRam
import com.garsarel.util.extensions.getUUID
import com.garsarel.util.extensions.openUrlInInAppBrowser
import javax.inject.Inject
import kotlinx.coroutines.launch

class DashboardActivity : BaseFragmentActivity()
{

    @Inject
    lateinit var repo: Repo

    companion object {
        /**
         * Lives in the companion object, so the value is shared by every instance and outlasts
         * activity recreation within the process.
         */
        var isAvatarUpdated = false
    }

    var hasFinishedDeepLinkAction = false

    internal val unAuthorizedLiveLessonDialog by lazy {
        GenericDialog.newInstance(
            DialogMessage.WATCH_LIVE_LESSONS.text.replace(
                " %s",
                ""
            ), R.string.got_it, null, callback = object : DialogCallback {
                override fun onOkCallback(returnValue: Int) {

                }

                override fun onCancelCallback() {

                }

            })
    }

    private fun getVideoDeletionFrequencyState(frequency: Int) {
        downloadSettingsViewModel.clearDueVideos(frequency)
    }

    private fun updateLiveLessonsWatch(liveLessonId: Long, liveLessonUrl: String){
        showProgressBar()
        this@DashboardActivity.lifecycleScope.launch {
            repo.updateLiveLessonsWatch(getAppToken(), getUUID(spHelper), getLanguage(), getBuildNumberForApi(this@DashboardActivity),  spHelper.authToken,
            liveLessonId,
                { _ ->
                    if (!this@DashboardActivity.isFinishing) {
                        hideProgressBar()
                        // The URL opens only after the watch update succeeds. On failure the
                        // progress bar is hidden and nothing opens.
                        openUrlInInAppBrowser(this@DashboardActivity, liveLessonUrl)
                    }
                },
                { _ ->
                    if (!this@DashboardActivity.isFinishing) {
                        hideProgressBar()
                    }
                })
        }
    }

    private fun setChapterToResumeState( chapterToResume: ChapterToResume) {
        val bundle = SubjectBundle(
            chapterToResume.subjectId,
            chapterToResume.subjectThemeKey,
            chapterToResume.subjectName,
            chapterToResume.chapterItem,
            true
        )
        startActivity(Intent(this, SubjectMainActivity::class.java).also {
            it.putExtra(
                SubjectMainActivity.ARGS_PARAMS, bundle
            )
        })
    }

    private fun getAndOpenQuest(questId: Long) {
        // The flag lets a deep link open its target only once. It is set inside the coroutine
        // after the fetch returns, so it stays false until then.
        if (!hasFinishedDeepLinkAction) {
            lifecycleScope.launch {
                val uiQuestToResume = repo.fetchUiQuestToResume(questId)
                hasFinishedDeepLinkAction = true
                dashboardViewModel.getChapterToBeResumed(
                    uiQuestToResume.subjectId,
                    uiQuestToResume.uiQuest.subject_theme_key,
                    uiQuestToResume.subjectName,
                    spHelper.user?.grade?.id ?: -1,
                    uiQuestToResume.uiQuest.chapter_id,
                    uiQuestToResume.uiQuest.id,
                    spHelper.user?.country?.id ?: -1,
                    getBuildNumberForApi(this@DashboardActivity)
                )
            }
        }
    }

    private fun getAndOpenTest(chapterId: Long) {
        if (!hasFinishedDeepLinkAction) {
            lifecycleScope.launch {
                val chapterEntity = repo.fetchChapter(chapterId)
                hasFinishedDeepLinkAction = true
                startActivity(
                    TestActivity.newIntent(
                        this@DashboardActivity,
                        chapterId,
                        chapterEntity.name,
                        chapterEntity.subjectThemeKey
                    )
                )
            }
        }
    }

    private fun getAndPlayLessonVideo(lessonId: Long) {
        if (!hasFinishedDeepLinkAction) {
            lifecycleScope.launch {
                val uiLesson = repo.fetchUiLesson(lessonId)
                // On a null lesson the flag stays false, so a later deep-link call can try the
                // fetch again.
                if (uiLesson != null) {
                    hasFinishedDeepLinkAction = true
                    startFreeVideoPlayActivity(
                        applicationContext,
                        uiLesson,
                        getString(R.string.back),
                        R.drawable.bg_btn_resume,
                        "Video_Library",
                        true)
                } else {
                    showErrorMessage("Couldn't load lesson!")
                }
            }
        }
    }

    private fun updateUserDeviceDetails() {
        // The device details are sent until one upload succeeds. Only the success callback stores
        // the flag.
        if (!spHelper.hasUpdatedDeviceInfo()) {
            // With no stored user, nothing is sent and the flag stays unset.
            spHelper.user?.let { user ->
                repo.updateLearner(
                    getUUID(spHelper), getLanguage(), getAppToken(), getBuildNumberForApi(this@DashboardActivity),
                    spHelper.authToken, user.id,
                    Build.MANUFACTURER, Build.MODEL, getRam(this@DashboardActivity),
                    { _, _ ->
                        spHelper.saveHasUpdatedDeviceInfo(true)
                    },
                    {
                        // Failures are ignored; the upload is retried on a later call
                    }
                )
            }
        }
    }
}
