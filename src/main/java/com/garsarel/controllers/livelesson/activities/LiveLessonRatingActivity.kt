/*
 * Full-screen screen that, when started with a lesson id, asks LiveLessonEndViewModel for that
 * lesson's details and reports one "Exit_Live_Lesson" analytics event from the result. A SUCCESS
 * sends lesson names, grade, id and seconds since start; an ERROR sends the event with no
 * parameters. The exitTracked flag, kept across recreation in the saved instance state, stops both
 * a second fetch and a second event.
 */
package com.garsarel.controllers.livelesson.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseActivity
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.util.ResponseState
import javax.inject.Inject
import org.jetbrains.anko.bundleOf

class LiveLessonRatingActivity : BaseActivity() {

    @Inject
    lateinit var spHelper: SPHelper
    private val viewModel: LiveLessonEndViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[LiveLessonEndViewModel::class.java]
    }
    /**
     * -1 stands for a missing extra and makes onCreate skip the fetch.
     */
    private val lessonId: Long by lazy { intent.getLongExtra(EXTRA_LESSON_ID, -1) }
    private var exitTracked = false

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        exitTracked = savedInstanceState?.getBoolean(STATE_EXIT_TRACKED, false) ?: false
        // Window features must be requested before setContentView, so this call precedes it.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_live_lesson_rating)
        // The observer is attached before the fetch starts, so the LOADING value and the result
        // both reach it.
        setObserver()
        if (lessonId != -1L && !exitTracked)
            viewModel.getLiveLessonDetail(lessonId)

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_EXIT_TRACKED, exitTracked)
    }

    private fun setObserver() {

        // LiveData redelivers its last value to a new observer, for example after rotation; the
        // early return on exitTracked keeps that from sending the event twice.
        viewModel.liveLessonDetail.observe(this, Observer { response ->
            if (exitTracked) return@Observer
            when (response.state) {
                ResponseState.SUCCESS -> {
                    // A SUCCESS with null data sends nothing and leaves exitTracked false.
                    response.data?.let { data ->
                        exitTracked = true
                        val moduleName: String = data.moduleName
                        val className: String = data.name
                        val subject: String = data.subjectName
                        val currentMillis = System.currentTimeMillis()
                        val startAtMillis = data.start_at.time
                        // Whole seconds from lesson start to now: a start 150,500 ms ago gives
                        // 150, since Long division truncates; a start still in the future gives a
                        // negative value.
                        val timeDifference = (currentMillis - startAtMillis) / 1000
                        // Empty string when no grade is stored.
                        val grade =
                            spHelper.gradeAndTestPreps?.grade?.display_name ?: ""
                        trackEvent(
                            "Exit_Live_Lesson", bundleOf(
                                "lessonName" to moduleName,
                                "className" to className,
                                "subject" to subject,
                                "Grade" to grade,
                                "lessonId" to lessonId,
                                "timeToLesson" to timeDifference
                            ), true, true, true
                        )
                    }
                }
                ResponseState.ERROR -> {
                    exitTracked = true
                    trackEvent("Exit_Live_Lesson", Bundle(), true, true, true)
                }
                else -> {}
            }
        })

    }

    companion object {
        private const val EXTRA_LESSON_ID = "lesson_id"
        private const val STATE_EXIT_TRACKED = "exit_tracked"
        /**
         * Passing -1 as lessonId means no fetch runs and no event is tracked.
         */
        fun open(context: Context, lessonId: Long) {
            context.startActivity(
                Intent(
                    context,
                    LiveLessonRatingActivity::class.java
                ).putExtra(EXTRA_LESSON_ID, lessonId)
            )
        }
    }

    /**
     * Returns null for both base-class helpers; spHelper is injected through inject() instead.
     */
    override fun getRepoInterface(): Repo? {
        return null
    }

    override fun resetAllTexts() {

    }

    override fun getSharedPreferenceHelper(): SPHelper? {
        return null
    }
}
