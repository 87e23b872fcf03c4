/*
 * Shows the screen that appears after a lesson is finished. It opens with a circular reveal and
 * then fills itself from view model data. The caller builds the launch intent with getIntent,
 * which carries the chapter, quest and completed lesson ids plus a list of next lesson ids, and
 * onCreate reads these back. onCreate then requests lesson details and the subject theme and
 * observes both results. The theme observer stores the lesson and theme that the later button
 * images and clicks rely on. The completion observer picks the lesson-completed or quest-completed
 * layout, whose buttons open RandomFactsActivity and finish this screen.
 */
package com.garsarel.controllers.quest

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import coil.Coil
import coil.request.ImageRequest
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseActivity
import com.garsarel.controllers.randomFacts.RandomFactsActivity
import com.garsarel.data.entities.Theme
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.UiLesson
import com.garsarel.databinding.ActivityQuestCompleteBinding
import com.garsarel.util.ImageLoader
import com.garsarel.util.extensions.getReadableName
import com.garsarel.util.extensions.load
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.setScaling
import javax.inject.Inject
import timber.log.Timber

class QuestCompleteActivity : BaseActivity() {

    @Inject
    lateinit var repo: Repo

    @Inject
    lateinit var spHelper: SPHelper

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Stays null until onCreate assigns it, so helpers that go through binding?.apply do nothing
     * if they run earlier.
     */
    var binding: ActivityQuestCompleteBinding? = null
    private var theme: Theme? = null
    private var uiLesson: UiLesson? = null
    private val viewModel: QuestViewModel by viewModels { viewModelFactory }
    /**
     * Replaced in onCreate by the list from the intent; an empty list means no further lesson, and
     * the same list is passed on to RandomFactsActivity.
     */
    private var nextLessonIds: ArrayList<Int> = ArrayList()


    companion object {
        private const val EXTRA_CHAPTER_ID: String = "uiChapter"
        private const val EXTRA_QUEST_ID: String = "uiQuest"
        private const val EXTRA_LESSON_ID: String = "uiLesson"
        private const val EXTRA_NEXT_LESSON_ID: String = "uiNextLesson"
        const val ANIMATION_DURATION: Long = 1500L
        // Lives in the companion, so it is shared by every instance for the whole process;
        // getIntent sets it, onCreate reads it as a fallback, and leaving the screen resets it to
        // -1.
        private var currentLessonId: Long = -1

        // Builds the launch intent; for example, chapter 3, quest 7, lesson 21 and next [22, 23]
        // put those four extras on the intent and set currentLessonId to 21 before the activity
        // exists.
        fun getIntent(
            context: Context,
            chapterId: Long,
            questId: Long,
            completedLessonId: Long,
            nextLessonId: ArrayList<Int> = ArrayList()
        ): Intent {
            val intent = Intent(context, QuestCompleteActivity::class.java)
            Timber.d("completed lesson: $completedLessonId, next lesson : $nextLessonId")
            currentLessonId = completedLessonId
            intent.putExtra(EXTRA_CHAPTER_ID, chapterId)
            intent.putExtra(EXTRA_QUEST_ID, questId)
            intent.putExtra(EXTRA_LESSON_ID, completedLessonId)
            intent.putExtra(EXTRA_NEXT_LESSON_ID, nextLessonId)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityQuestCompleteBinding.inflate(layoutInflater).apply {
            setContentView(root)
            binding = this
            // If the extra is missing, the value getIntent stored in the companion is kept.
            currentLessonId = intent.getLongExtra(EXTRA_LESSON_ID, currentLessonId)

            // Requires the next-lesson extra to be present; getIntent always adds it, as an empty
            // list by default, and a missing extra throws here.
            nextLessonIds = intent.getIntegerArrayListExtra(EXTRA_NEXT_LESSON_ID)!!

            Timber.d("next size: ${nextLessonIds.size}")
            nextLessonIds.forEach { lessonId ->
                Timber.d("lessonId = $lessonId")
            }
            Timber.d("current lesson Id: $currentLessonId")

            // Runs after binding is assigned above, because mainCircleReveal reads the views
            // through binding.
            mainCircleReveal()

            // Load the lesson details and observe the data that fills this screen
            viewModel.getLessonDetails(
                intent.extras?.getLong(EXTRA_CHAPTER_ID) ?: 0L,
                intent.extras?.getLong(EXTRA_QUEST_ID) ?: 0L,
                getReadableName(this@QuestCompleteActivity)
            )

            // The theme comes from the first next lesson when there is one, otherwise from the
            // completed lesson: next [22, 23] looks up 22, and an empty list looks up
            // currentLessonId.
            viewModel.getSubjectTheme(if (nextLessonIds.isEmpty()) currentLessonId else nextLessonIds[0].toLong())
            viewModel.subjectThemeLiveData.observe(this@QuestCompleteActivity) { theme ->
                // Apply the colors and theme for this chapter
                theme.theme?.colorPrimary?.let { color ->
                    val parsedColor = Color.parseColor(color)
                    clContent.setBackgroundColor(parsedColor)
                    ivSection.setProgressColor(Color.parseColor(theme.theme?.colorPrimaryDark))
                    ivCheck.setProgressColor(parsedColor)
                }
                Coil.imageLoader(ivBigBg.context).enqueue(
                    ImageRequest.Builder(ivBigBg.context)
                        .data(theme.theme?.analysisBigBg)
                        .target(ivBigBg)
                        .build()
                )
                Coil.imageLoader(ivSmallBg.context).enqueue(
                    ImageRequest.Builder(ivSmallBg.context)
                        .data(theme.theme?.analysisSmallBg)
                        .target(ivSmallBg)
                        .build()
                )
                ivSection.setScaling(1.0f)
                // These fields gate later steps: startRandomActivity launches nothing until
                // uiLesson is set, and the button images load only once theme is set.
                uiLesson = theme.uiLesson
                this@QuestCompleteActivity.theme = theme.theme
            }

            viewModel.isQuestCompletedLiveData.observe(this@QuestCompleteActivity) { data ->
                // Only a lesson was completed while the quest still has lessons left
                if (!data.isQuestComplete && !nextLessonIds.isEmpty()) {
                    showLessonCompleted(data.subjectId)
                } else { // All lessons for this quest are now completed
                    // Also reached when the quest is not complete but there are no next lesson ids
                    // left.
                    showQuestCompleted(data.thumbnail, data.chapterTestCount, data.subjectId)
                }
            }

            onBackPressedDispatcher.addCallback(this@QuestCompleteActivity) {
                // Clears the shared id so a later screen does not fall back to this lesson.
                currentLessonId = -1
                finish()
            }

            binding = this
        }
    }

    private fun showLessonCompleted(subjectId: Long) {
        binding?.apply {
            ivCheck.visibility = View.GONE
            ivSection.setImageResource(R.drawable.ic_check_lesson_completed)
            tvWellDone.setText(R.string.next_lesson)
            tvDoTestNow.setText(R.string.keep_going)
            btnTestNow.setText(R.string.next_lesson)
            // The button image loads only if the theme observer has already stored a theme.
            theme?.nextLessonResId?.let { resId ->
                btnTestNow.load(resId)
            }
            tvAnalysis.setText(R.string.quit_the_quest)

            // Setup click listeners
            btnTestNow.setClickListener {
                // Moving to the next lesson passes resumeLesson as false, while the quit container
                // passes true.
                startRandomActivity(subjectId, false)
            }
            analysisContainer.setClickListener {
                startRandomActivity(subjectId, true)
            }
        }
    }

    private fun showQuestCompleted(
        iconThumbnail: String?,
        chapterTestCount: Int,
        subjectId: Long
    ) {
        binding?.apply {
            ivCheck.visibility = View.VISIBLE
            // The callback receives whether loading succeeded; a null thumbnail becomes an empty
            // string, and on failure the default quest icon is shown.
            imageLoader.load(iconThumbnail.orEmpty(), ivSection) {
                if (!it) {
                    ivSection.setImageResource(R.drawable.ic_quest_default)
                }
            }
            tvWellDone.setText(R.string.well_done)
            tvDoTestNow.setText(R.string.do_test_now)
            theme?.testNowBtnResId?.let { resId ->
                btnTestNow.load(resId)
            }

            // If no chapter test is available yet, hide the analysis and turn test now into test later
            if (chapterTestCount > 0) {
                btnTestNow.setText(R.string.test_now)
                tvAnalysis.setText(R.string.test_later)
                analysisContainer.visibility = View.VISIBLE

                btnTestNow.setClickListener {
                    // Only this path sets resumeTestTab to true, which asks RandomFactsActivity to
                    // open on its test tab.
                    startRandomActivity(subjectId, true, true)
                }

                analysisContainer.setClickListener {
                    startRandomActivity(subjectId, true)
                }
            } else {
                btnTestNow.setText(R.string.test_later)
                // INVISIBLE rather than GONE keeps the container's space in the layout.
                analysisContainer.visibility = View.INVISIBLE

                btnTestNow.setClickListener {
                    startRandomActivity(subjectId, true)
                }
            }
        }
    }

    /**
     * Resets the shared lesson id, then starts RandomFactsActivity and finishes only when uiLesson
     * has arrived; before that, a click does nothing and the screen stays open.
     */
    private fun startRandomActivity(
        subjectId: Long,
        resumeLesson: Boolean,
        resumeTestTab: Boolean = false
    ) {
        currentLessonId = -1
        uiLesson?.let { lesson ->
            startActivity(
                RandomFactsActivity.getIntent(
                    this@QuestCompleteActivity,
                    lesson,
                    subjectId,
                    resumeLesson,
                    nextLessonIds,
                    resumeTestTab
                )
            )
            finish()
        }
    }

    private fun mainCircleReveal() {
        binding?.apply {
            // Uses the center of the main focus image to reveal the rest of the view
            val centerX = (ivSection.x + (ivSection.width / 2)).toInt()
            val centerY = (ivSection.y + (ivSection.height / 2)).toInt()
            cclRoot.startCircleAnimation(centerX, centerY, ANIMATION_DURATION)
        }
    }

    override fun inject() {
        // Fills the @Inject fields; BaseActivity is expected to call this before those fields are
        // used.
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun getRepoInterface(): Repo {
        return repo
    }

    override fun resetAllTexts() {
        // Nothing to reset on this screen
    }

    override fun getSharedPreferenceHelper(): SPHelper {
        return spHelper
    }
}
