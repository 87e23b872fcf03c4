/*
 * Hosts BaseFragments in one container and tracks which one is current. That value is updated both
 * by fragments reporting themselves through setCurrentFragment and by a back stack listener that
 * reads the container. Back presses go to that fragment first, and only when it declines does the
 * activity pop or finish.
 */
package com.garsarel.controllers.base

import android.os.Bundle
import com.garsarel.R
import com.garsarel.controllers.customViews.GlobalProgressBar

abstract class BaseFragmentActivity : BaseActivity(), FragmentsCallback {


    protected var fragment: BaseFragment? = null

    val currentFragment: BaseFragment?
        get() = fragment


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_fragment)

        // After each back stack change, re-reads the container's fragment and notifies it; a
        // fragment that is not a BaseFragment yields null.
        supportFragmentManager.addOnBackStackChangedListener {
            fragment = supportFragmentManager.findFragmentById(getFragmentContainerId())
                    as? BaseFragment
            fragment?.fragmentNowVisible()
        }
    }

    override fun setCurrentFragment(baseFragment: BaseFragment) {
        fragment = baseFragment
    }

    fun showLoading() {
        findViewById<GlobalProgressBar>(R.id.progress_bar)?.start()
    }

    fun hideLoading() {
        findViewById<GlobalProgressBar>(R.id.progress_bar)?.stop()
    }

    override fun onBackPressed() {
        if (fragment == null || fragment?.onBackPressed() == false) {
            // With exactly one back stack entry, the activity finishes instead of popping it;
            // otherwise default back handling runs.
            if (supportFragmentManager.backStackEntryCount == 1) {
                finish()
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * Overriding this changes where the back stack listener looks for the current fragment.
     */
    open fun getFragmentContainerId() = android.R.id.content
}
