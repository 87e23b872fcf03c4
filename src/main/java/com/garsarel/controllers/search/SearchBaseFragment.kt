/*
 * Base for search screens that need SharedPreferences-backed settings, image loading and the
 * repository, all injected through inject(). It captures the stored grade and test-prep selection
 * in onCreate. It also links a SearchLiveLessonViewModel to the host SearchActivity:
 * callForLiveToken starts the request, and setLiveObserver turns each emitted state into showing
 * or hiding the progress bar or an error snackbar.
 */
package com.garsarel.controllers.search

import android.os.Bundle
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.data.db.GradeAndTestPreps
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.UiLiveLessons
import com.garsarel.util.ImageLoader
import com.garsarel.util.ResponseState
import com.garsarel.util.extensions.ContextExtensionUtils
import com.garsarel.util.extensions.getBuildNumberForApi
import javax.inject.Inject

abstract class SearchBaseFragment: BaseFragment() {

    /**
     * Read once on first access and cached; since spHelper is lateinit, touching this before
     * injection throws UninitializedPropertyAccessException.
     */
    val isLiveEnable : Boolean by lazy { spHelper.isLiveClassEnabled() }

    @Inject
    lateinit var spHelper: SPHelper

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var repo: Repo

    var gradeAndTestPreps: GradeAndTestPreps? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copied once here, so later changes in SPHelper are not seen until the fragment is
        // created again.
        gradeAndTestPreps = spHelper.gradeAndTestPreps
    }

    fun setLiveObserver(viewModel: SearchLiveLessonViewModel) {
        // Uses viewLifecycleOwner, so it must be called while the fragment's view exists, and the
        // observer is dropped when the view is destroyed.
        viewModel.liveLessonToken.observe(viewLifecycleOwner) { response ->
            when(response.state){
                // A hard cast: a host other than SearchActivity throws here, while the LOADING
                // branch uses a safe cast and skips.
                ResponseState.SUCCESS -> {
                    (activity as SearchActivity).hideProgressBar()
                }
                ResponseState.ERROR -> {
                    (activity as SearchActivity).hideProgressBar()
                    // The snackbar is shown for errors that carry no token (the view model's
                    // failures carry one with no token text).
                    if(response.data?.token.isNullOrEmpty())
                        showErrorSnackbar(response.description)
                }
                ResponseState.LOADING -> {
                    (activity as? SearchActivity)?.showProgressBar()
                }
                else -> {}
            }
        }
    }

    fun callForLiveToken(liveLesson: UiLiveLessons, viewModel: SearchLiveLessonViewModel) {
        // The module id goes only into the emitted LiveLessonToken; the repository call itself
        // does not receive it.
        viewModel.getLivenLessonLiveToken(
            ContextExtensionUtils.getAppToken(),
            ContextExtensionUtils.getUUID(spHelper),
            ContextExtensionUtils.getLanguage(),
            getBuildNumberForApi(),
            spHelper.authToken,
            liveLesson.tableLiveLessons.id,
            liveLesson.tableLiveLessons.module_id
        )
    }

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }
}
