package com.garsarel.controllers.dashboard

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.hardware.usb.UsbManager
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.provider.DocumentsContract
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragmentActivity
import com.garsarel.controllers.exam.ExamActivity
import com.garsarel.controllers.learningAnalysis.LearningAnalysisActivity2
import com.garsarel.data.api.response.DecryptionKeys
import com.garsarel.data.api.response.SdCardResponse
import com.garsarel.data.db.GradeAndTestPreps
import com.garsarel.data.db.table.TableGradeConfigToken
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.databinding.ActivityDashboardBinding
import com.garsarel.util.BadgeDownloader
import com.garsarel.util.Commons
import com.garsarel.util.extensions.ContextExtensionUtils
import com.garsarel.util.extensions.hideKeyboard
import com.garsarel.util.permissions.PermissionUtils
import com.garsarel.worker.DecryptionWorker
import java.util.concurrent.TimeUnit
import timber.log.Timber

class DashboardActivity : BaseFragmentActivity() {


    lateinit var binding: ActivityDashboardBinding
    var gradeAndTestPreps: GradeAndTestPreps? = null
    private var gradeConfigToken: TableGradeConfigToken? = null
    private var hasFinishedDeepLinkAction: Boolean = false

    private var previousSavedOfflineData: Boolean? = null
    private lateinit var preloadedContentFolderPath: String

    private val sharedFilePermissionResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult: ActivityResult ->
            if (activityResult.resultCode == RESULT_OK) {
                activityResult.data?.let {
                    // If the result intent has no URI, this returns without a retry snackbar. The
                    // snackbar only shows when the intent itself is null.
                    onFilePermissionGranted(it.data ?: return@registerForActivityResult)
                } ?: setPermissionRetrySnackBar(R.string.permission_not_grant)
            } else {
                setPermissionRetrySnackBar(R.string.permission_not_grant)
            }
        }


    private val storagePermissionRequestLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissionEntries: Map<String, Boolean> ->
            val allValid = permissionEntries.all { it.value }
            if (allValid) {
                Timber.d("DecryptionWorker - All permissions granted")
                requestSharedAccessFilePermission()
            } else {
                Timber.d("DecryptionWorker - Storage permission denied")
                // Denial clears the decrypted content folder.
                deleteAllFromGarsarelDecryptedContentFolder()
            }
        }

    val hideProgressDialog: (Boolean, Boolean, Boolean) -> Unit =
        { status: Boolean, showCardRead: Boolean, readFromSd: Boolean ->
            if (status)
                setIconsForDataSymbols(readFromSd, showCardRead)
            hideSubjectLoadingProgressBar()
            hideProgressBar()
        }

    private var appSessionTime = 0L
    private var validatingToken = false
    private lateinit var workManager: WorkManager


    private fun callForGradeContent(configTokenResponse: GradeConfigTokenResponse) {
        val tableGradeConfigToken = configTokenResponse.tableGradeConfigToken
        gradeConfigToken = tableGradeConfigToken
        val sdSerialId = tableGradeConfigToken?.sd_card_serial_id
        if (sdSerialId != null) {
            repo.checkUniqueIds(
                ContextExtensionUtils.getAppToken(),
                ContextExtensionUtils.getUUID(spHelper),
                ContextExtensionUtils.getLanguage(),
                ContextExtensionUtils.getBuildNumberForApi(this),
                spHelper.authToken,
                listOf(sdSerialId),
                { sdCards: List<SdCardResponse> ->
                    if (sdCards.isNotEmpty()) {
                        // Only the first returned card is used. An empty list neither deletes the
                        // token nor reads the SD.
                        val sdCard = sdCards[0]
                        // A card that isn't self assigned loses its stored grade config token
                        if (sdCard.self_assigned != true) {
                            gradeConfigToken = null
                            deleteGradeConfigToken(
                                sdSerialId,
                                configTokenResponse.isOnline,
                                configTokenResponse.showCardReadDialog,
                                sdCard
                            )
                        } else {
                            readDataFromSd(
                                sdSerialId,
                                configTokenResponse.isOnline,
                                configTokenResponse.showCardReadDialog
                            )
                        }
                    }
                },
                {
                    // If the lookup fails, the card is still read as if it were self assigned.
                    readDataFromSd(
                        sdSerialId,
                        configTokenResponse.isOnline,
                        configTokenResponse.showCardReadDialog
                    )
                }
            )
        } else {
            readDataFromSd(sdSerialId, configTokenResponse.isOnline, configTokenResponse.showCardReadDialog)
        }
    }

    private fun detectAndAttachUsb(function: () -> Unit) {
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_USB_HOST)) {
            val usbManager = getSystemService(Context.USB_SERVICE) as UsbManager
            val deviceList = usbManager.deviceList
            // With no devices, the action runs at once. Otherwise it runs only if the iteration
            // reports no attached USB.
            if (deviceList.isEmpty()) {
                function()
                return
            }
            iterateUsbDevices(false, deviceList.entries.iterator()) { isUsbAttached ->
                if (!isUsbAttached) function()
            }
        } else {
            function()
        }
    }

    private fun setPreviousSavedOfflineDataValue() {
        // The held value is written back at most once and then cleared, so later calls leave the
        // preference alone.
        previousSavedOfflineData?.let {
            spHelper.savedOfflineData = it
        }
        previousSavedOfflineData = null
    }

    fun checkSubscriptionDownloadLicence(readFromSd: Boolean, showCardReadDialog: Boolean) {
        validatingToken = false

        downloadAllBadges()
        // The exam and learning-analysis jump runs once per activity, and exams win when both
        // flags are set.
        if (gradeAndTestPreps?.grade?.id == deepLinkGradeId && !hasFinishedDeepLinkAction){
            if (shouldGoToExams){
                startActivity(ExamActivity.newIntent(this, gradeAndTestPreps?.grade?.id?:-1))
                hasFinishedDeepLinkAction = true
            }
            else if (shouldGoToLearningAnalysis){
                startActivity(LearningAnalysisActivity2.newIntent(this))
                hasFinishedDeepLinkAction = true
            }
        }

        // Unlike the block above, this is not guarded and repeats on every call for the
        // deep-linked grade. -1 means unset; a lesson wins over a quest, and a quest over a
        // chapter.
        if (gradeAndTestPreps?.grade?.id == deepLinkGradeId){ // When app is launched through a deep link
            when{
                deepLinkLessonId != -1L -> {
                    getAndPlayLessonVideo(deepLinkLessonId) // Play this lesson
                }
                deepLinkQuestId != -1L -> {
                    getAndOpenQuest(deepLinkQuestId) // Open this quest
                }
                deepLinkChapterId != -1L -> {
                    getAndOpenTest(deepLinkChapterId)
                }
            }

        }

        val isSubPremium = spHelper.isSubscriptionPremium
        // On this branch the progress UI is not hidden here.
        if (isSubPremium && !(spHelper.checkIfSubscriptionEndDateMatch())) {
                gradeAndTestPreps?.let {
                    spHelper.saveGradeAndTestPreps(it)
                }
        } else {
            hideProgressDialog(true, showCardReadDialog, readFromSd)
        }
    }

    private fun downloadAllBadges() {
        // Only one badge download runs at a time
        if (BadgeDownloader.ARE_BADGES_DOWNLOADING) return
        BadgeDownloader.ARE_BADGES_DOWNLOADING = true
        val badgeDownloader = BadgeDownloader(
            this,
            { BadgeDownloader.ARE_BADGES_DOWNLOADING = false },
            { error ->
                BadgeDownloader.ARE_BADGES_DOWNLOADING = false
                showErrorMessage(error)
            },
        )
        badgeDownloader.startDownloading()
    }

    private fun setIconsForDataSymbols(readFromSd: Boolean, showCardRead: Boolean) {
        if (readFromSd)
            cardReadSuccessDialog(showCardRead)
        else
            inAppMessage("Dashboard_Activity")
    }

    fun showErrorMessage(message: String) {
        // The grade is restored from the saved user before the error shows.
        spHelper.user?.let {
            gradeAndTestPreps?.grade = it.grade
        }
        // Only an explicit false shows the no-network message; true or null falls through to the
        // error text.
        if (isInternetConnected() == false) {
            showNoInternetSnackbar(R.string.please_connect_network)
        } else {
            showErrorSnackbar(message)
        }
    }

    fun showProgressBar() {
        binding.gpbProgressBar.start()
    }

    fun hideProgressBar() {
        binding.gpbProgressBar.stop()
    }

    private fun showSubjectLoadingProgressBar() {
        // The lock is set while shown and cleared before dismissing.
        dataProgressDialog.isLocked = true
        showDataProgressDialog()
    }

    fun hideSubjectLoadingProgressBar() {
        dataProgressDialog.isLocked = false
        dataProgressDialog.dismiss()
    }


    fun showDrawer() {
        binding.cdDrawer.showDrawer()
    }


    companion object {


        var isAvatarUpdated = false
    }


    override fun resetAllTexts() {

    }




    override fun permissionGranted(requestCode: Int, granted: Boolean) {
        when (requestCode) {
            // The granted value is not consulted; code 1 always rechecks USB.
            1 -> checkUsbConnected()
            else -> {
                // Nothing to do
            }
        }
    }


    override fun getFragmentContainerId(): Int {
        return R.id.fl_fragment_container
    }

    override fun connectUsb() {

        showDataOptionDialog(false)

    }

    override fun onDestroy() {
        // -1 is stored here, while onStop stores the session start.
        spHelper.lastAppSession = -1
        // elapsedRealtime is in milliseconds, so 95,000 ms since appSessionTime is reported as 95
        // s.
        trackSessionLength((SystemClock.elapsedRealtime() - appSessionTime) / 1000)
        flushEvents()

        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        Timber.d("ManageSpace - onStart")
        // Registered in onStart and unregistered in onStop, so the receiver listens only while
        // visible. Unregistering without a matching register throws IllegalArgumentException.
        registerReceiver(usbReceiver, IntentFilter("com.garsarel.provider.USB_PERMISSION"))
    }

    override fun onStop() {
        super.onStop()
        spHelper.lastAppSession = appSessionTime
        unregisterReceiver(usbReceiver)
    }

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    override val repoInterface: Repo
        get() = repo

    override fun getSharedPreferenceHelper(): SPHelper {
        return spHelper
    }



    private fun onFilePermissionGranted(filePermissionUri: Uri) {
        Timber.d("DecryptionWorker - File sharing permission granted")
        grantUriPermission(packageName, filePermissionUri,
            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The persistable grant keeps access to the chosen tree across restarts, which is why the
        // URI string is also saved to preferences.
        contentResolver.takePersistableUriPermission(filePermissionUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // The path is set before fetchDecryptionKeys because initDecryptionWork reads this
        // lateinit field. Keys arriving before it is set would throw
        // UninitializedPropertyAccessException.
        preloadedContentFolderPath = filePermissionUri.toString()
        spHelper.savePreloadedContentFolderUri(preloadedContentFolderPath)

        dashboardViewModel.fetchDecryptionKeys(ContextExtensionUtils.getBuildNumberForApi(this))
        Timber.d("fetchPreloadedContentJsonFile: source uri: $preloadedContentFolderPath")
    }


    /**
     * Keys go in as JSON because WorkManager Data holds only primitives and strings, and it is
     * capped at 10 KB. The two key names must match what DecryptionWorker reads.
     */
    private fun initDecryptionWork(decryptionKeys: DecryptionKeys) {
        Timber.d("DecryptionWorker - Init decryption")

        val jsonDecriptionKeys = Gson().toJson(decryptionKeys)

        val data = Data.Builder()
            .putString("decryption_keys", jsonDecriptionKeys)
            .putString("preloadedContentFolderPath", preloadedContentFolderPath)
            .build()

        // Linear backoff of 10 s means retries wait 10 s, then 20 s, then 30 s. If the expedited
        // quota is used up, the work runs as normal work instead of failing.
        val workRequest = OneTimeWorkRequest.Builder(DecryptionWorker::class.java)
            .setBackoffCriteria(
                BackoffPolicy.LINEAR,
                10000,
                TimeUnit.MILLISECONDS
            )
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .setInputData(data)
            .build()

        workManager.enqueue(workRequest)

        // The request id is kept on the view model so the work can be looked up later.
        dashboardViewModel.decryptionWorkRequestId = workRequest.id
    }


    internal fun checkAndRequestStoragePermission() {
        storagePermissionRequestLauncher.launch(PermissionUtils.getStoragePermissions(this))
    }

    private fun requestSharedAccessFilePermission() {
        AlertDialog.Builder(this)
            .setIcon(android.R.drawable.ic_dialog_alert)
            .setTitle(getString(R.string.grant_access))
            .setMessage(getString(R.string.select_folder_to_delete))
            .setPositiveButton(getString(R.string.select)) { dialog, which ->
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).apply {
                    // Below Q the picker opens at its default location instead of the decrypted
                    // content folder.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                        putExtra(
                            DocumentsContract.EXTRA_INITIAL_URI,
                            Commons.getGarsarelDecryptedContentFolderUri(this@DashboardActivity)
                        )
                }
                sharedFilePermissionResult.launch(intent)
                dialog.dismiss()
            }.show()
    }


    private fun setPermissionRetrySnackBar(message: Int) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)
            .setAction("Retry") {
                // Retry reopens the picker without an initial folder.
                sharedFilePermissionResult.launch(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE))
            }
            .setActionTextColor(resources.getColor(R.color.white_FFFFFF))
            .apply {
                // This overrides the LENGTH_LONG passed to make, so the bar stays until it is
                // acted on or dismissed.
                duration = Snackbar.LENGTH_INDEFINITE
                view.setBackgroundColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.purple_311A45
                    )
                )
                val textView =
                    view.findViewById<TextView>(R.id.snackbar_text)
                textView.typeface =
                    Typeface.createFromAsset(this@DashboardActivity.assets, "fonts/MuliRegular.ttf")
                this@DashboardActivity.hideKeyboard()
            }
            .show()
    }
}
