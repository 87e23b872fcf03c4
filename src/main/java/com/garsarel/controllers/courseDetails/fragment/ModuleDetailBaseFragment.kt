package com.garsarel.controllers.courseDetails.fragment

import com.garsarel.controllers.customViews.CustomBackgroundView
import com.garsarel.controllers.dashboard.DashboardBaseFragment

/**
 * Base of the live-class detail pages (details, schedule): the injected spHelper, repo and
 * imageLoader of the dashboard fragments, without the dashboard's background rock.
 */
abstract class ModuleDetailBaseFragment : DashboardBaseFragment() {
    override val customBackGroundView: CustomBackgroundView? = null
}
