/*
 * Shows the schedule of one module's live lessons, passed in as a UiModules argument. It draws a
 * themed header with the title, lesson count and date range, and fills a list from the
 * ScheduleViewModel. Tapping a registered lesson asks the view model for a join token; an
 * unregistered one sends the user to the register button in DetailActivity. The token result comes
 * back through liveLessonToken, where loading, success and error drive the progress bar, the join
 * screen or a dialog or snackbar.
 */
package com.garsarel.controllers.courseDetails.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.courseDetails.DetailActivity
import com.garsarel.controllers.joinLiveLesson.activities.JoinLiveLessonActivity
import com.garsarel.controllers.courseDetails.adapter.ScheduleAdapter
import com.garsarel.controllers.customViews.CustomFontTextView
import com.garsarel.controllers.dialogs.GenericDialog
import com.garsarel.data.uiModel.UiLiveLessons
import com.garsarel.data.uiModel.UiModules
import com.garsarel.util.Constants
import com.garsarel.util.ResponseState
import com.garsarel.util.extensions.changeColorAndSetDrawable
import com.garsarel.util.extensions.getAppToken
import com.garsarel.util.extensions.getBuildNumberForApi
import com.garsarel.util.extensions.getLanguage
import com.garsarel.util.extensions.getUUID
import com.garsarel.util.extensions.toModuleDateFormat
import java.util.Date

class ScheduleFragment : ModuleDetailBaseFragment() {

    /**
     * Built lazily on first use from viewModelFactory and scoped to this fragment.
     */
    private val viewModel: ScheduleViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[ScheduleViewModel::class.java]
    }

    /**
     * Reads the module stored by getInstance; requireArguments throws if the fragment has no
     * arguments, and the cast fails if the entry is missing or of another type.
     */
    private val uiModules by lazy { requireArguments().getParcelable<Parcelable>(EXTRA_MODULE) as UiModules }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so each return to this screen counts as a view.
        trackEvent("View_Class_Schedule", Bundle(), true, true, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_live_lesson_schedule, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObservers()
        // The double-bang throws a NullPointerException if the module's banner_theme has no entry
        // in themeMap.
        val theme = Constants.themeMap[uiModules.banner_theme]!!
        view.findViewById<ImageView>(R.id.iv_live_lesson_count)
            .changeColorAndSetDrawable(
                requireContext(),
                R.drawable.ic_module_tutor_detail_class_count,
                theme.colorPrimary
            )
        view.findViewById<ImageView>(R.id.iv_module_date_interval).changeColorAndSetDrawable(
            requireContext(),
            R.drawable.ic_calendar_live_class,
            theme.colorPrimary
        )
        view.findViewById<CustomFontTextView>(R.id.tv_module_title).text = uiModules.topic
        // A null count is read as 0 and passed twice: once to pick the plural form and once as the
        // number shown, e.g. 3 gives the plural form for three with the value 3.
        view.findViewById<CustomFontTextView>(R.id.tv_live_lesson_count).text =
            resources.getQuantityString(
                R.plurals.lessons,
                uiModules.live_lessons_count ?: 0,
                uiModules.live_lessons_count ?: 0
            )
        // Missing start or end dates fall back to the current date, so an undated module shows
        // today at that end.
        view.findViewById<CustomFontTextView>(R.id.tv_class_date_end_points).text =
            getString(
                R.string.module_time_period,
                (uiModules.start_at ?: Date()).toModuleDateFormat(),
                (uiModules.end_at ?: Date()).toModuleDateFormat()
            )
    }

    private fun setObservers() {

        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and are added
        // again on the next onViewCreated.
        viewModel.getModuleLiveLessons(uiModules.moduleId)
            .observe(viewLifecycleOwner, Observer { liveLessons ->
                liveLessons?.let {
                    val theme = Constants.themeMap[uiModules.banner_theme]!!
                    // Each emission builds a new adapter; if the view is already gone, the safe
                    // call skips the update.
                    view?.findViewById<RecyclerView>(R.id.rv_session_list)?.adapter =
                        ScheduleAdapter(it, theme.colorPrimary) { liveLesson ->
                            if (liveLesson.isRegistered) {
                                callForLiveToken(liveLesson)
                            } else {
                                (activity as? DetailActivity)?.goToDetailFragmentRegisterButton()
                            }
                        }
                }
            })

        // LOADING shows the progress bar; SUCCESS hides it and opens the join screen with the
        // token data; ERROR hides it and shows a message.
        viewModel.liveLessonToken.observe(viewLifecycleOwner, Observer { token ->
            when (token.state) {
                ResponseState.SUCCESS -> {
                    (activity as DetailActivity).hideProgressBar()
                    token.data?.let {
                        JoinLiveLessonActivity.open(requireContext(), it)
                    }
                }
                ResponseState.ERROR -> {
                    (activity as DetailActivity).hideProgressBar()
                    val data = token.data
                    // If the error data asks for a subscription, a lock dialog is shown. Otherwise
                    // the exact description "Upcoming Live Lesson" is shown as an info snackbar,
                    // and any other description as an error snackbar.
                    if (data != null && data.shouldSubscribe) {
                        GenericDialog.getLockInstance(
                            requireActivity(),
                            "mathematics_english",
                            spHelper,
                            getString(R.string.live_lesson_subscribe_msg),
                            getString(R.string.live_lessons_subscribe_title_msg)
                        )
                            .show(
                                requireActivity().supportFragmentManager,
                                GenericDialog::class.java.simpleName
                            )
                    } else if (token.description == "Upcoming Live Lesson") showInfoSnackbar(token.description)
                    else showErrorSnackbar(token.description)
                }
                ResponseState.LOADING -> {
                    (activity as? DetailActivity)?.showProgressBar()
                }
            }
        })
    }

    /**
     * Sends the device and session values with the lesson and module ids; the result does not come
     * back here but arrives through the liveLessonToken observer.
     */
    internal fun callForLiveToken(liveLesson: UiLiveLessons) {
        viewModel.getLivenLessonLiveToken(
            getAppToken(),
            getUUID(spHelper),
            getLanguage(),
            getBuildNumberForApi(),
            spHelper.authToken,
            liveLesson.tableLiveLessons.id,
            liveLesson.tableLiveLessons.module_id
        )
    }

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    companion object {
        private const val EXTRA_MODULE = "extra_module"

        /**
         * The module goes into the arguments bundle, which the framework keeps when it recreates
         * the fragment, so uiModules can still be read afterwards.
         */
        fun getInstance(module: UiModules) =
            ScheduleFragment().apply {
                arguments = bundleOf(EXTRA_MODULE to module)
            }
    }

    override fun resetAllTexts() {
    }
}
