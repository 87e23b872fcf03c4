/*
 * Shows the signed-in learner's recently watched lessons in two lists: those whose last update
 * falls on the current day and everything older. onCreate reads the stored user, sets up the
 * toolbar, both lists and a decorated background, then requests the lessons from the repository.
 * The success callback splits the result, hides any empty section and fills the others with
 * adapters once a theme has been fetched for every lesson. The progress bar is stopped on both
 * success and failure.
 */
package com.garsarel.controllers.recentlyWatched

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseActivity
import com.garsarel.controllers.customViews.BackgroundComponent
import com.garsarel.controllers.search.SearchActivity
import com.garsarel.data.entities.Theme
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.UiLesson
import com.garsarel.databinding.ActivityRecentlyWatchedBinding
import com.garsarel.util.Commons
import com.garsarel.util.extensions.countDays
import com.garsarel.util.extensions.dpToPixel
import com.garsarel.util.extensions.getStatusBarHeight
import com.garsarel.util.extensions.getToolBarHeight
import com.garsarel.util.extensions.linkToolbar
import com.garsarel.util.extensions.setMargin
import com.garsarel.util.extensions.toDrawableUri
import kotlinx.coroutines.launch
import javax.inject.Inject

class RecentlyWatchedActivity : BaseActivity() {

    /**
     * Nullable because it is only stored at the end of onCreate, and the repository callbacks
     * reach the views through this field rather than through the local binding in onCreate.
     */
    var binding: ActivityRecentlyWatchedBinding? = null
    /**
     * Both ids stay 0 when no user is stored, and 0 is then what gets passed to the repository.
     */
    private var learnerId: Long = 0
    private var gradeId: Long = 0

    /**
     * Filled through inject(), which hands this activity to the application's main component.
     */
    @Inject
    lateinit var repo: Repo

    @Inject
    lateinit var spHelper: SPHelper

    /**
     * Each adapter is only assigned when its list has lessons and its themes have loaded, so
     * reading one before then throws UninitializedPropertyAccessException.
     */
    lateinit var previousAdapter: RecentlyWatchedAdapter
    lateinit var todayAdapter: RecentlyWatchedAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityRecentlyWatchedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val user = spHelper.getUser()
        if (user != null) {
            this.learnerId = user.id
            this.gradeId = user.grade.id
        }

        with(binding) {
            ctToolbar.setUp(
                getString(R.string.recently_watched_topic_toolbar_title),
                menuItemImageResource = R.drawable.ic_search,
                onBackButtonClickListener = {
                    finish()
                },
                onMenuItemClickListener = {
                    startActivity(SearchActivity.getIntent(this@RecentlyWatchedActivity))
                }
            )
            rvTodayTopics.layoutManager = LinearLayoutManager(this@RecentlyWatchedActivity)
            rvPreviousTopics.layoutManager = LinearLayoutManager(this@RecentlyWatchedActivity)

            nsvRoot.linkToolbar(ctToolbar)

            // Posted so the background view has been laid out; before layout its height reads 0,
            // and that height feeds every calculateRepeat call below.
            cbvRecentlyWatched.post {
                val viewHeight = cbvRecentlyWatched.height
                val (_, screenHeight) = Commons.getScreenDimension(this@RecentlyWatchedActivity)
                // Each component's repeat setting is computed from the measured view height and
                // the screen height before the list is added.
                cbvRecentlyWatched.addBackgroundComponents(
                    listOf(
                        BackgroundComponent(
                            R.drawable.bg_recently_watched_topics_small_1.toDrawableUri(this@RecentlyWatchedActivity),
                            width = 81,
                            height = 72,
                            startPointXOffset = 0f,
                            startPointYOffset = 0.51f,
                            repeatOffsetFactor = 2f,
                            scaleType = ImageView.ScaleType.FIT_START.ordinal
                        ).calculateRepeat(viewHeight, screenHeight),
                        BackgroundComponent(
                            R.drawable.bg_recently_watched_topics_big.toDrawableUri(this@RecentlyWatchedActivity),
                            width = 225,
                            height = 378,
                            startPointXOffset = 0f,
                            startPointYOffset = 0.7f,
                            repeatOffsetFactor = 2f,
                            scaleType = ImageView.ScaleType.FIT_START.ordinal
                        ).calculateRepeat(viewHeight, screenHeight),
                        BackgroundComponent(
                            R.drawable.bg_recently_watched_topics_small_2.toDrawableUri(this@RecentlyWatchedActivity),
                            width = 69,
                            height = 64,
                            startPointXOffset = 0.85f,
                            startPointYOffset = 0.8f,
                            repeatOffsetFactor = 2f
                        ).calculateRepeat(viewHeight, screenHeight),
                        BackgroundComponent(
                            R.drawable.bg_recently_watched_topics_small_3.toDrawableUri(this@RecentlyWatchedActivity),
                            width = 69,
                            height = 67,
                            startPointXOffset = 0.9f,
                            startPointYOffset = 1.3f,
                            repeatOffsetFactor = 2f
                        ).calculateRepeat(viewHeight, screenHeight),
                    )
                )
            }
        }
        getRecentlyWatchedLesson()
        // The field is set only after the lesson request has been started.
        this.binding = binding
    }

    override fun getRepoInterface(): Repo {
        return repo
    }

    override fun getSharedPreferenceHelper(): SPHelper {
        return spHelper
    }

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun resetAllTexts() {

    }

    private fun getRecentlyWatchedLesson() {
        binding?.gpbProgressBar?.start()
        // Takes two callbacks: the first receives the lesson list, and the second receives an
        // error that is shown in a snackbar.
        repo.getRecentlyWatchedList(learnerId, gradeId, {
            // Split lessons into those watched today and earlier
            val map = it.groupBy { uiLessonWithProgress ->
                uiLessonWithProgress.updatedAt.countDays() == 0
            }

            // groupBy keeps the repository's order, so each list preserves that order.
            val today = mutableListOf<UiLesson>()
            val previous = mutableListOf<UiLesson>()
            map[true]?.forEach { uiLessonWithProgress ->
                today.add(uiLessonWithProgress.uiLesson)
            }
            map[false]?.forEach { uiLessonWithProgress ->
                previous.add(uiLessonWithProgress.uiLesson)
            }
            binding?.let { binding ->
                if (today.isNullOrEmpty()) {
                    binding.tvLabelToday.visibility = View.GONE
                    binding.rvTodayTopics.visibility = View.GONE
                } else {
                    // Runs in a coroutine because the theme lookup suspends. The adapter is
                    // attached only once all themes arrive, while the visibility lines below run
                    // immediately.
                    lifecycleScope.launch {
                        todayAdapter =
                            RecentlyWatchedAdapter(
                                today,
                                ::videoClick,
                                getThemesForUiLessons(today)
                            )
                        binding.rvTodayTopics.adapter =
                            todayAdapter
                    }
                    // Posted so the margin is applied after layout. The top offset is status bar
                    // height + toolbar height + 20 dp, for example 24 + 56 + 40 = 120 px when 20
                    // dp is 40 px, which keeps the first section below the toolbar.
                    binding.tvLabelToday.post {
                        binding.tvLabelToday.setMargin(
                            topMargin = getStatusBarHeight(this@RecentlyWatchedActivity) + getToolBarHeight(
                                this@RecentlyWatchedActivity
                            ) + this@RecentlyWatchedActivity.dpToPixel(20)
                        )
                    }
                    binding.tvLabelToday.visibility = View.VISIBLE
                    binding.rvTodayTopics.visibility = View.VISIBLE
                }
                if (previous.isNullOrEmpty()) {
                    binding.tvLabelPrevious.visibility = View.GONE
                    binding.rvPreviousTopics.visibility = View.GONE
                } else {
                    lifecycleScope.launch {
                        previousAdapter =
                            RecentlyWatchedAdapter(
                                previous,
                                ::videoClick,
                                getThemesForUiLessons(previous)
                            )
                        binding.rvPreviousTopics.adapter =
                            previousAdapter
                    }
                    // The previous section gets the same top offset only when it is the first
                    // visible section; otherwise it sits below the today section.
                    if (today.isNullOrEmpty()) {
                        binding.tvLabelPrevious.post {
                            binding.tvLabelPrevious.setMargin(
                                topMargin = getStatusBarHeight(this@RecentlyWatchedActivity) + getToolBarHeight(
                                    this@RecentlyWatchedActivity
                                ) + this@RecentlyWatchedActivity.dpToPixel(20)
                            )
                        }
                    }
                    binding.tvLabelPrevious.visibility = View.VISIBLE
                    binding.rvPreviousTopics.visibility = View.VISIBLE
                }
            }
            binding?.gpbProgressBar?.stop()
        }, {
            showErrorSnackbar(it)
            binding?.gpbProgressBar?.stop()
        })
    }

    /**
     * Fetches themes one at a time, with one repository call per lesson in list order. The result
     * therefore has the same size and order as the input, and an empty list returns an empty list.
     */
    private suspend fun getThemesForUiLessons(uiLessons: List<UiLesson>): List<Theme> {
        val themes = mutableListOf<Theme>()
        uiLessons.forEach { uiLesson ->
            themes.add(repo.fetchTheme(uiLesson.subject_theme_key))
        }
        return themes
    }

    /**
     * Passed to both adapters as a function reference and called with the tapped lesson. It opens
     * the player from the application context, labelling the origin as this screen.
     */
    fun videoClick(lesson: UiLesson) {
        startFreeVideoPlayActivity(
            applicationContext,
            lesson,
            getString(R.string.back),
            bottomBtnBackgroundResId = R.drawable.bg_btn_resume,
            origin = "Recently Viewed Lessons",
            finishOnNextClick = true
        )
    }
}
