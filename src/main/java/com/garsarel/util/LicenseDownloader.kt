/*
 * Fetches DRM licenses for a lesson's video assets one at a time and reports the outcome through
 * the constructor callbacks. startDownloading reads the stored user and asks Repo for the lesson's
 * license assets, then walks them with a shared iterator. Each asset's result calls onNext, which
 * starts the next asset or, once the iterator is exhausted, calls onSuccess or onFailure depending
 * on areAllDownloadSuccessful. The asset whose id equals the lesson id is the current video: its
 * result also goes to onVideoLicenseDownloaded, and its failure ends the run at once. Each load is
 * timed and can be tracked in Mixpanel.
 */
package com.garsarel.util

import android.content.Context
import android.os.SystemClock
import com.branovex.android.drm.Drm
import com.branovex.android.drm.DrmTodayConfiguration
import com.branovex.android.player.DrmLicenseLoader
import com.branovex.android.player.exceptions.BranovexPlayerException
import com.facebook.network.connectionclass.ConnectionClassManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.data.api.response.Learner
import com.garsarel.data.db.LicenseMpdAsset
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.UiLesson
import com.garsarel.util.extensions.getMixPanel
import com.garsarel.util.extensions.getVideoUrl
import org.json.JSONObject
import javax.inject.Inject

class LicenseDownloader(
    private val context: Context,
    private val shouldEnableAutoRetry: Boolean,
    private val onSuccess: () -> Unit,
    private val onVideoLicenseDownloaded: (Boolean) -> Unit,
    private val onFailure: (String) -> Unit,
    private val useOma: Boolean
) {

    /**
     * Filled by the injection in init, so both are set before startDownloading or any callback
     * uses them.
     */
    @Inject
    lateinit var repo: Repo

    @Inject
    lateinit var spHelper: SPHelper

    /**
     * Set by downloadLicenses to the fetched list's iterator and shared with onNext, which
     * advances it after each asset finishes.
     */
    var iterator: Iterator<LicenseMpdAsset>? = null
    private var lessonId: Long = -1L
    private var questId: Long = -1L
    private var gradeId: Long = 0L
    /**
     * Holds the drm_asset_id of every license loaded by this instance. If two assets share one
     * drm_asset_id, the second is reported as a success without another load.
     */
    private val assetsDownloaded: HashSet<String> by lazy { hashSetOf<String>() }
    /**
     * Set to false only when an asset other than the current video fails. A current-video failure
     * calls onFailure directly instead.
     */
    private var areAllDownloadSuccessful = true
    private var learner: Learner? = null
    private var licenseDownloaded = arrayListOf<Long>()

    // Continues with the next asset, or reports the overall result once all assets are processed.
    private val onNext: () -> Unit by lazy {
        {
            // If no iterator has been set yet, nothing is reported.
            if (iterator != null) {
                if (iterator!!.hasNext())
                    iterateAndDownload(iterator!!)
                else {
                    if (areAllDownloadSuccessful) {
                        onSuccess()
                    } else {
                        onFailure(context.getString(R.string.license_download_error))
                    }
                }
            }
        }
    }

    private val mixPanel: MixpanelAPI?
        get() {
            return GarsaRelApp.appContext?.getMixPanel()
        }

    init {
        GarsaRelApp.mainComponent.inject(this)
    }

    fun startDownloading(uiLesson: UiLesson, forceDeleteAll: Boolean) {
        this.lessonId = uiLesson.id
        this.questId = uiLesson.quest_id
        // The stored user must be present. A null user throws here before any request is made.
        this.learner = spHelper.user!!
        this.gradeId = learner!!.grade.id
        downloadLicenses(forceDeleteAll)
    }

    private fun downloadLicenses(forceDeleteAll: Boolean) {
        // The first argument is null when forceDeleteAll is set and false otherwise. The list and
        // any failure arrive through the two callbacks.
        repo.getAllLessonLicense(
            if (forceDeleteAll) null else false,
            gradeId,
            lessonId,
            questId,
            { list ->
                if (list.isEmpty()) {
                    onVideoLicenseDownloaded(true)
                    onSuccess()
                } else {
                    // If the current lesson has no license in the list, no asset result will
                    // report it, so the video is marked ready up front.
                    if (list.none { it.id == lessonId }) {
                        onVideoLicenseDownloaded(true)
                    }
                    this.iterator = list.iterator()
                    iterateAndDownload(this.iterator!!)
                }
            },
            onFailure
        )
    }

    private fun iterateAndDownload(iterator: Iterator<LicenseMpdAsset>) {
        val asset = iterator.next()
        // Matches by lesson id, not by drm_asset_id.
        val isForCurrentVideo = lessonId == asset.id
        val onDownloaded: (Boolean) -> Unit = { success: Boolean ->
            if (isForCurrentVideo) {
                onVideoLicenseDownloaded(success)
            }
            if (success) {
                licenseDownloaded.add(asset.id)
                onNext()
            } else {
                // The chain stops here because onNext is not called, so the assets after this one
                // are not loaded.
                if (isForCurrentVideo)
                    onFailure(context.getString(R.string.license_download_error))
                else {
                    areAllDownloadSuccessful = false
                    onNext()
                }
            }
        }
        if (assetsDownloaded.contains(asset.drm_asset_id)) {
            onDownloaded(true)
        } else {
            // Only the current video's license gets a retry when auto retry is enabled.
            loadDrmLicense(
                shouldRemoveLicense = false,
                timesTried = if (shouldEnableAutoRetry && isForCurrentVideo) 0 else TIMES_TO_RETRY,
                uiLesson = asset,
                endCallback = onDownloaded
            )
        }
    }

    private fun loadDrmLicense(
        shouldRemoveLicense: Boolean, timesTried: Int, uiLesson: LicenseMpdAsset,
        endCallback: (Boolean) -> Unit
    ) {
        // Uses the stored user again, so a null user throws here too.
        val userId = spHelper.user!!.id
        val uDrmToken = "l-$userId"
        val drmMerchant = "production-mobile-lesson-${uiLesson.id}"
        val drmUserId = "YOUR_MERCHANT_ID"
        val drmSessionId = uiLesson.drm_asset_id
        // useOma forces the OMA scheme. Otherwise the loader picks the best scheme it has.
        val drmScheme = if (useOma) Drm.Oma else Drm.BestAvailable

        val drmConfig = DrmTodayConfiguration.Builder(
            "https://lic.drmtoday.com",
            uDrmToken,
            drmMerchant,
            drmUserId,
            drmSessionId,
            drmScheme
        ).offlineId(uiLesson.drm_asset_id).get()

        val startTime = SystemClock.elapsedRealtime()

        val loaderCallback = object : DrmLicenseLoader.Callback {
            override fun onLicenseLoaded() {
                val diff = SystemClock.elapsedRealtime() - startTime
                log(true, diff, "License Load", null)
                // The DRM id is recorded before the callback runs, so any later asset with the
                // same id skips loading.
                assetsDownloaded.add(uiLesson.drm_asset_id)
                endCallback(true)
            }

            override fun onLicenseRemoved() {
                val diff = SystemClock.elapsedRealtime() - startTime
                log(true, diff, "License Removed", null)
                // After a removal the license is loaded again with the same attempt count, so the
                // removal does not use up a retry.
                loadDrmLicense(false, timesTried, uiLesson, endCallback)
            }

            override fun onError(error: BranovexPlayerException) {
                FirebaseCrashlytics.getInstance()
                    .log("${learner?.id} ${learner?.firstname} license load")
                FirebaseCrashlytics.getInstance().recordException(error)
                val diff = SystemClock.elapsedRealtime() - startTime
                log(false, diff, "License Load", error)
                // With TIMES_TO_RETRY = 1, a current-video load with auto retry starts at 0. Its
                // first error retries with 1, and a second error ends with false. Other assets
                // start at 1, so their first error ends them.
                if (timesTried < TIMES_TO_RETRY) {
                    loadDrmLicense(false, timesTried + 1, uiLesson, endCallback)
                } else {
                    endCallback(false)
                }
            }
        }

        val lesson = convertUrl(uiLesson)

        val drmLoader = DrmLicenseLoader.Builder(
            context,
            lesson,
            drmConfig,
            loaderCallback
        ).get()

        // A start event is logged with -1 as its response time, before the timed results from the
        // callbacks.
        log(true, -1L, "License Load", null)

        drmLoader.load()
    }

    companion object {
        const val TIMES_TO_RETRY = 1
    }

    private fun log(success: Boolean, responseTime: Long, apiName: String, error: BranovexPlayerException?) {
        // Nothing is tracked unless Constants.IS_PREMIUM is true.
        if (Constants.IS_PREMIUM.not()) return
        val bandwidthState = ConnectionClassManager.getInstance().currentBandwidthQuality
        val speed = (bandwidthState?.name ?: "0")
        // A zero duration is sent as 1. The -1 start marker passes through unchanged.
        val time = if (responseTime == 0L) 1L else responseTime
        JSONObject().apply {
            // This value is always "License Load". Removal events differ only in the event name
            // passed as apiName.
            put("Api End", "License Load")
            put("Api Success", success)
            put("Response Time", time)
            put("Speed", speed)
            put("Error", error?.localizedMessage)
            put("Learner Id", spHelper.user?.id)
            mixPanel?.track(apiName, this)
        }
    }

    private fun convertUrl(uiLesson: LicenseMpdAsset): String {
        // When streaming online the mpd_file is used as is. Otherwise getVideoUrl converts it
        // first.
        return if (spHelper.streamOnline) {
            uiLesson.mpd_file
        } else {
            uiLesson.mpd_file.getVideoUrl()
        }
    }
}
