/*
 * Hosts a web-based quiz for one lesson. It reads the lesson, the quiz type and the next-lesson
 * ids from the launching intent, then waits for the view model's subject list before asking it for
 * a quiz URL, which is loaded into the web view. The web view's close, load-error and completion
 * callbacks report back to the view model. Its live data then show errors, log analytics, show a
 * badge dialog or open the quest-complete screen. Both completion paths set RESULT_OK and finish,
 * passing the lesson id and next-lesson ids onward.
 */
package com.garsarel.controllers.quiz

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseActivity
import com.garsarel.controllers.dialogs.GenericDialog
import com.garsarel.controllers.quest.QuestCompleteActivity
import com.garsarel.controllers.registration.UnsupportedUserDialog
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.UiLesson
import com.garsarel.data.uiModel.UiQuest
import com.garsarel.databinding.ActivityInteractiveQuizzesBinding
import com.garsarel.util.extensions.ContextExtensionUtils
import com.garsarel.util.extensions.toUiBadges
import javax.inject.Inject
import timber.log.Timber

class InteractiveQuizzesActivity : BaseActivity() {

    @Inject
    lateinit var spHelper: SPHelper

    internal val interactiveQuizViewModel: InteractiveQuizzesViewModel by viewModels { viewModelFactory }
    /**
     * Assigned only when the intent carries the lesson extra; the observers read it, so reaching
     * them without that extra throws an uninitialized-property exception.
     */
    internal lateinit var uiLesson: UiLesson

    internal var nextLessonIds: ArrayList<Int> = arrayListOf()
    var binding: ActivityInteractiveQuizzesBinding? = null

    companion object {
        /**
         * The next-lesson list always goes into the intent, empty by default, because onCreate
         * casts that extra to a non-null list.
         */
        fun getIntent(
            context: Context,
            quizTypeId: String,
            uiLesson: UiLesson?,
            nextLessonPosition: ArrayList<Int> = arrayListOf()
        ): Intent {
            val intent = Intent(context, InteractiveQuizzesActivity::class.java).apply {
                putExtra(QUIZ_TYPE_ID, quizTypeId)
                putExtra(EXTRA_UI_LESSON, uiLesson)
                putExtra(EXTRA_NEXT_LESSON_ID, nextLessonPosition)
            }

            return intent
        }

        const val EXTRA_UI_LESSON = "EXTRA_UI_LESSON"
        const val QUIZ_TYPE_ID = "quizTypeId"
        const val EXTRA_NEXT_LESSON_ID = "next_lesson_position"
    }

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityInteractiveQuizzesBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            binding = it
        }

        intent.getParcelableExtra<UiLesson>(EXTRA_UI_LESSON)?.let {
            uiLesson = it
        }

        // Casting a missing extra to a non-null ArrayList throws, so this depends on the activity
        // being started with an intent from getIntent.
        nextLessonIds = intent.getIntegerArrayListExtra(EXTRA_NEXT_LESSON_ID) as ArrayList<Int>

        setupViewModel()

        // The callback is registered with enabled set to false, so it does not intercept back
        // presses unless it is enabled.
        onBackPressedDispatcher.addCallback(this, false) {
            finish()
        }
    }

    private fun setupViewModel() {

        // Each emitted URL reloads the page and registers the close, error and completion
        // callbacks again.
        interactiveQuizViewModel.urlLd.observe(this, {
            it?.let {
                binding?.webView?.loadUrl(it)
                binding?.webView?.closeView {
                    finish()
                }
                // On a load error the dialog's action still calls finishQuiz, so the user moves on
                // as if the quiz had been completed.
                binding?.webView?.quizLoadError {
                    UnsupportedUserDialog.create(
                        getString(R.string.not_enabled_for_free_browsing),
                        getString(R.string.next)
                    ) {
                        interactiveQuizViewModel.finishQuiz(uiLesson)

                    }.show(supportFragmentManager, "UnsupportedUserDialog")
                }
                binding?.webView?.quizCompleted {
                    interactiveQuizViewModel.finishQuiz(uiLesson)
                }
            }
        })

        interactiveQuizViewModel.errorLd.observe(this, {
            it?.let { showErrorSnackbar(it) }
        })
        interactiveQuizViewModel.trackEventsLd.observe(this, {
            it?.let { trackEvents(it.first, it.second) }
        })

        // The pair's first and second ids become the first two ids given to QuestCompleteActivity,
        // followed by the lesson id and the next-lesson list.
        interactiveQuizViewModel.gotoQuestCompleteLd.observe(this, {
            it?.apply {
                Timber.d(
                    "gotoQuestCompleteLdgotoQuestCompleteLd - lesson id: ${uiLesson.id}, " +
                            "next lesson id size: ${nextLessonIds.size}"
                )
                startActivity(
                    QuestCompleteActivity.getIntent(
                        this@InteractiveQuizzesActivity,
                        first.id,
                        second.id,
                        uiLesson.id, nextLessonIds
                    )
                )
                setResult(Activity.RESULT_OK)
                finish()
            }
        })

        // In this triple the first element becomes the badges to display, and the second and third
        // ids feed QuestCompleteActivity. The screen is opened only from the dialog's second
        // callback; the first callback does nothing.
        interactiveQuizViewModel.gotoShowBadgeLd.observe(this, {
            it?.apply {
                val subjectThemeKey = uiLesson.subject_theme_key
                val badgesList = first.toUiBadges()

                GenericDialog.showBadgeInstance(
                    this@InteractiveQuizzesActivity,
                    showAppearanceAnimation = false,
                    subjectThemeKey,
                    badgesList,
                    {},
                    {
                        Timber.d("interactiveQuizViewModel - lesson id: ${uiLesson.id}, next lesson id size: ${nextLessonIds.size}")
                        startActivity(
                            QuestCompleteActivity.getIntent(
                                this@InteractiveQuizzesActivity,
                                second.id,
                                third.id,
                                uiLesson.id, nextLessonIds
                            )
                        )
                        setResult(Activity.RESULT_OK)
                        finish()
                    },
                    supportFragmentManager
                )
            }
        })

        // A URL is requested only once a non-null subject list arrives; a missing quiz type is
        // sent as an empty string.
        interactiveQuizViewModel.subjectList.observe(this, {

            val quizTypeId = intent?.getStringExtra(QUIZ_TYPE_ID) ?: ""

            if (it != null) {
                interactiveQuizViewModel.getUrl(
                    ContextExtensionUtils.getBuildNumberForApi(this),
                    ContextExtensionUtils.getAppToken(),
                    it, quizTypeId
                )
            }
        })
    }

    /**
     * Sends a Quest_Progress event carrying the quest id and its progress value.
     */
    private fun trackEvents(uiQuest: UiQuest, uiLesson: UiLesson) {
        val bundle = Bundle()
        bundle.putLong("Quest_Id", uiQuest.id)
        bundle.putFloat("Percent_Completed", uiQuest.progress)

        appAnalytics.trackEvent("Quest_Progress", bundle, true, true, null, null, false)
    }
}
