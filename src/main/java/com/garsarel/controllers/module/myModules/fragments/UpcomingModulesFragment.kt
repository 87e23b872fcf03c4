/*
 * Shows two lists on a modules screen, upcoming modules and this week's live lessons, and hides
 * each header and list when its data is empty. Setup attaches observers and then requests modules;
 * each module result with data then requests the live lessons, so lessons always load after
 * modules. Tapping a lesson, or a class id deep-linked through the activity-scoped view model,
 * checks whether the module is paid and then requests a live lesson token. A token error that
 * carries data fetches module details, which opens the detail screen. The two empty flags are
 * written by the list observers and read together to toggle one shared empty-state text.
 */
package com.garsarel.controllers.module.myModules.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.garsarel.GarsaRelApp
import com.garsarel.R
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.courseDetails.DetailActivity
import com.garsarel.controllers.customViews.CustomFontTextView
import com.garsarel.controllers.dashboard.DashboardActivity
import com.garsarel.controllers.module.myModules.MyModuleActivityViewModel
import com.garsarel.controllers.module.myModules.MyModulesActivity
import com.garsarel.controllers.module.myModules.adapter.LessonThisWeekAdapter
import com.garsarel.controllers.module.myModules.adapter.UpcomingModuleAdapter
import com.garsarel.controllers.module.myModules.viewModel.UpcomingViewModel
import com.garsarel.data.db.table.TableLiveLessons
import com.garsarel.data.sp.SPHelper
import com.garsarel.util.ResponseState
import com.garsarel.util.extensions.addOnShotObserver
import com.garsarel.util.extensions.getAppToken
import com.garsarel.util.extensions.getBuildNumberForApi
import com.garsarel.util.extensions.getLanguage
import com.garsarel.util.extensions.getUUID
import com.garsarel.util.extensions.hideInstantly
import com.garsarel.util.extensions.showInstantly

import javax.inject.Inject

class UpcomingModulesFragment : BaseFragment() {


    companion object {
        fun getInstance() = UpcomingModulesFragment()
    }

    @Inject
    lateinit var spHelper: SPHelper

    /**
     * Scoped to this fragment and built lazily, so it is first created when onViewCreated attaches
     * observers.
     */
    internal val viewModel: UpcomingViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(UpcomingViewModel::class.java)
    }

    /**
     * Scoped to the hosting activity, so it is the same instance the activity and any other
     * fragment get from that activity; the deep-link class id arrives through it.
     */
    internal val myModuleViewModel: MyModuleActivityViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(MyModuleActivityViewModel::class.java)
    }

    /**
     * Both flags start false, so the empty-state text stays hidden until both lists have arrived
     * empty. For example, if modules come back empty but lessons have not loaded yet, the text is
     * still hidden.
     */
    private var isThisWeeksLessonListEmpty = false
    private var isUpcomingModulesListEmpty = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) =
        inflater.inflate(R.layout.fragment_upcoming_module, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only modules are requested here; live lessons are requested from the module observer.
        setObservers()
        viewModel.getModules()
    }

    private fun setObservers() {
        viewModel.upcomingModules.observe(viewLifecycleOwner, Observer {
            // Emissions whose data is null, such as loading or error states, change nothing here.
            it.data?.let { list ->
                isUpcomingModulesListEmpty = list.isEmpty()
                if (isUpcomingModulesListEmpty) {
                    view?.findViewById<CustomFontTextView>(R.id.tv_my_courses)?.apply { hideInstantly() }
                    view?.findViewById<RecyclerView>(R.id.rv_modules)?.apply { hideInstantly() }
                } else {
                    view?.findViewById<CustomFontTextView>(R.id.tv_my_courses)?.apply { showInstantly() }
                    view?.findViewById<RecyclerView>(R.id.rv_modules)?.apply {
                        showInstantly()
                    }
                }

                checkAndShowNoModulesFound()

                // A new adapter is set on each emission, and a tapped item opens the detail screen
                // with that item.
                view?.findViewById<RecyclerView>(R.id.rv_modules)?.apply {
                    adapter = UpcomingModuleAdapter(list) { data ->
                        DetailActivity.open(requireContext(), data)
                    }
                }
                // Runs on every module emission that has data, so a repeated module result
                // refetches the lessons.
                viewModel.getModuleLiveLessons()
            }
        })

        viewModel.currentWeekLiveLessons.observe(viewLifecycleOwner, Observer {
            it.data?.let { list ->

                isThisWeeksLessonListEmpty = list.isEmpty()

                if (isThisWeeksLessonListEmpty) {
                    view?.findViewById<CustomFontTextView>(R.id.tv_this_week_lessons)
                        ?.apply { hideInstantly() }
                    view?.findViewById<RecyclerView>(R.id.rvLiveClasses)?.apply { hideInstantly() }
                } else {
                    view?.findViewById<CustomFontTextView>(R.id.tv_this_week_lessons)
                        ?.apply { showInstantly() }
                    view?.findViewById<RecyclerView>(R.id.rvLiveClasses)?.apply { showInstantly() }
                }

                checkAndShowNoModulesFound()

                // For an empty list the adapter is not replaced, and tvSeeAll is only shown here,
                // never hidden again by this code.
                if (!isThisWeeksLessonListEmpty) {
                    view?.findViewById<CustomFontTextView>(R.id.tvSeeAll)
                        ?.apply { showInstantly() }
                    view?.findViewById<RecyclerView>(R.id.rvLiveClasses)?.apply {
                        adapter =
                            LessonThisWeekAdapter(list) { item -> onLiveLessonClicked(item.tableLiveLessons) }
                    }
                }
            }
        })

        // A deep-linked live class is opened once, then the pending id is cleared
        myModuleViewModel.deepLinkLiveClassId.observe(viewLifecycleOwner, Observer {
            it?.let {
                // The observer is one-shot per id, and the reset runs even when the lookup yields
                // null, so the same id is not looked up again.
                viewModel.getLiveLesson(it).addOnShotObserver(
                    viewLifecycleOwner
                ) { lesson ->
                    lesson?.also {
                        onLiveLessonClicked(it)
                    }
                    myModuleViewModel.resetClassIdLiveData()
                }
            }
        })

        viewModel.liveLessonToken.observe(viewLifecycleOwner, Observer {
            when (it.state) {
                // An error that still carries data uses its moduleId to load module details
                // instead of showing a snackbar.
                ResponseState.ERROR -> {
                    (activity as MyModulesActivity).hideProgressBar()
                    it.data?.also { data ->
                        viewModel.getModuleDetails(data.moduleId)
                    } ?: showErrorSnackbar(it.description)
                }
                ResponseState.LOADING -> (activity as? MyModulesActivity)?.showProgressBar()
                ResponseState.SUCCESS -> {
                    (activity as MyModulesActivity).hideProgressBar()
                    // The progress bar is hidden, and the token data is not used further here.
                    it.data?.also { }
                }
            }
        })

        // The progress calls go through a safe cast to DashboardActivity, so they do nothing under
        // any other host. A success opens the detail screen with the response data and the stored
        // grade and test-prep values.
        viewModel.moduleDetails.observe(viewLifecycleOwner, Observer {
            when (it.state) {
                ResponseState.ERROR -> {
                    (activity as? DashboardActivity)?.hideProgressBar()
                    showErrorSnackbar(it.description)
                }
                ResponseState.LOADING -> (activity as? DashboardActivity)?.showProgressBar()
                ResponseState.SUCCESS -> {
                    (activity as? DashboardActivity)?.hideProgressBar()
                    it?.also { resp ->
                        val prep = spHelper.getGradeAndTestPreps()
                        DetailActivity.open(requireContext(), resp.data, prep)
                    }

                }
            }
        })

    }

    // The empty-state text is shown only when both lists are empty
    private fun checkAndShowNoModulesFound() {
        // The text is visible only when both flags are true, e.g. true and false hides it.
        if (isThisWeeksLessonListEmpty.and(isUpcomingModulesListEmpty)) {
            view?.findViewById<CustomFontTextView>(R.id.tv_no_upcoming_module_lesson)
                ?.apply { showInstantly() }
        } else {
            view?.findViewById<CustomFontTextView>(R.id.tv_no_upcoming_module_lesson)
                ?.apply { hideInstantly() }
        }
    }

    /**
     * The token request runs when the paid-check LiveData emits, but the emitted value is not read
     * here; the request uses app, device, language and auth values together with the lesson and
     * module ids.
     */
    private fun onLiveLessonClicked(lesson: TableLiveLessons) {
        viewModel.checkIsModulePaid(lesson.module_id).addOnShotObserver(viewLifecycleOwner) {
            viewModel.getLivenLessonLiveToken(
                appToken = getAppToken(),
                deviceUuid = getUUID(spHelper),
                language = getLanguage(),
                buildNumber = getBuildNumberForApi(),
                authToken = spHelper.getAuthToken(),
                id = lesson.id,
                moduleId = lesson.module_id
            )
        }
    }

    /**
     * Supplies spHelper from the app's main component.
     */
    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    /**
     * Left empty, so this fragment resets no texts.
     */
    override fun resetAllTexts() {

    }

}
