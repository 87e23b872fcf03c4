/*
 * Hosts the downloaded-lessons screen. It inflates the view binding, sets it as the content view,
 * and copies the boolean extra OPEN_DOWNLOAD_SETTINGS into the openDownloadSettings field of
 * DownloadedLessonsViewModel. The view model is created lazily from viewModelFactory, on its first
 * access in onCreate.
 */
package com.garsarel.controllers.videoDownload

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseActivity
import com.garsarel.controllers.videoDownload.viewModel.DownloadedLessonsViewModel
import com.garsarel.databinding.ActivityDownloadedLessonsBinding

class DownloadedLessonsActivity : BaseActivity() {
    private val mainViewModel: DownloadedLessonsViewModel by viewModels { viewModelFactory }
    private lateinit var activityDownloadedLessonsBinding: ActivityDownloadedLessonsBinding

    /**
     * Asks the application's main component to inject this activity's dependencies.
     */
    override fun inject() {
        GarsaRelApp.getMainComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activityDownloadedLessonsBinding = ActivityDownloadedLessonsBinding.inflate(layoutInflater)
        setContentView(activityDownloadedLessonsBinding.root)

        // This defaults to false when the extra is absent, which is the case for an intent from
        // getIntent alone.
        val showDownloadSettings = intent.getBooleanExtra(OPEN_DOWNLOAD_SETTINGS, false)
        mainViewModel.openDownloadSettings = showDownloadSettings
    }

    companion object {
        const val OPEN_DOWNLOAD_SETTINGS = "openDownloadSettings"

        /**
         * The returned Intent carries no extras. To request download settings, a caller must add
         * putExtra(OPEN_DOWNLOAD_SETTINGS, true) before starting the activity.
         */
        fun getIntent(context: Context) =
            Intent(context, DownloadedLessonsActivity::class.java)
    }
}
