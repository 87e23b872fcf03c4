/*
 * Shared base for dashboard fragments. It fills its injected helpers from the app's main component
 * and, once the view exists, adds one drawable component to the background view that a subclass
 * supplies, if any. It also forwards the choose-class request to the hosting DashboardActivity.
 */
package com.garsarel.controllers.dashboard

import android.os.Bundle
import android.view.View
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.base.ViewModelFactory
import com.garsarel.controllers.customViews.BackgroundComponent
import com.garsarel.controllers.customViews.CustomBackgroundView
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.util.FileWrapper
import com.garsarel.util.ImageLoader
import com.garsarel.util.extensions.toDrawableUri
import javax.inject.Inject

abstract class DashboardBaseFragment : BaseFragment() {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var spHelper: SPHelper

    @Inject
    lateinit var repo: Repo

    @Inject
    lateinit var fileWrapper: FileWrapper

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Subclasses return null to skip the background setup in onViewCreated.
     */
    abstract val customBackGroundView: CustomBackgroundView?

    open fun showChooseClassOption() {
        // Under any host other than DashboardActivity this method does nothing.
        when (activity) {
            is DashboardActivity -> {
                val activity = activity as DashboardActivity
                activity.showChooseClassDialog()
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super, so the subclass's view and its background view are already in
        // place.
        customBackGroundView?.addBackgroundComponents(listOf(
            BackgroundComponent(R.drawable.bg_comp_dashboard_big_rock_one.toDrawableUri(this),
                223, 430,1.0f, 0.339f, )
        ))
    }

    /**
     * The lateinit fields above stay unset until this runs, and reading one earlier throws.
     */
    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }
}
