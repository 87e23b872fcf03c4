package com.garsarel.controllers.dashboard

import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.net.Uri
import androidx.fragment.app.Fragment
import com.garsarel.R
import com.garsarel.controllers.base.BaseFragmentActivity
import com.garsarel.controllers.dashboard.dialogs.DataStreamDialog
import com.garsarel.controllers.dashboard.home.HomeFragment
import com.garsarel.controllers.dialogs.GenericDialog
import com.garsarel.controllers.profile.ProfileActivity
import com.garsarel.data.db.GradeAndTestPreps
import com.garsarel.data.db.table.TableTestPreps
import com.garsarel.data.db.table.v2.SubjectEntity
import com.garsarel.databinding.ActivityDashboardBinding
import com.garsarel.util.extensions.ContextExtensionUtils
import com.garsarel.util.extensions.FragmentTransactionType
import com.garsarel.util.extensions.fragmentTransaction
import com.garsarel.util.extensions.hide

class DashboardActivity : BaseFragmentActivity() {

    internal lateinit var binding: ActivityDashboardBinding

    internal var gradeAndTestPreps: GradeAndTestPreps? = null

    private var homeFragment: HomeFragment? = null

    private var tableTestPreps: TableTestPreps? = null

    private var learnerId: Long = 0

    companion object {
        /**
         * Held in the companion, so one value is shared by every instance in the process.
         */
        var isAvatarUpdated: Boolean = false
    }

    private fun setOnCreateDashboard() {
        with(binding) {
            codingSchoolLayoutBanner.codingSchoolBtn.setOnClickListener {
                // With no signed-in user, `toString()` on the null id and grade id sends the
                // literal text "null", e.g. `learner_id=null`.
                val url = Uri.parse(spHelper.codingSchoolUrl)
                    .buildUpon()
                    .appendQueryParameter("authenticate", "true")
                    .appendQueryParameter("device_uuid", ContextExtensionUtils.getUUID(spHelper))
                    .appendQueryParameter("auth_token", spHelper.authToken)
                    .appendQueryParameter("learner_id", spHelper.user?.id.toString())
                    .appendQueryParameter("grade_id", spHelper.user?.grade?.id.toString())
                    .build()
                startActivity(Intent(Intent.ACTION_VIEW).apply {
                    data = url
                })
            }
            codingSchoolLayoutBanner.tvBack.setOnClickListener {
                binding.codingSchoolLayoutBanner.root.hide()
            }
            codingSchoolLayoutBanner.cancel.setOnClickListener {
                // Cancel reuses the back handler, so both hide the banner the same way.
                binding.codingSchoolLayoutBanner.tvBack.performClick()
            }

            cdDrawer.setCodingSchoolCallback(
                onCodingSchoolClicked = codingSchoolButtonCallback,
            )
            spHelper.user?.let { user ->
                cdDrawer.setupNavBar(
                    isAvatarUploaded = user.avatar_updated_at != null,
                    avatarUrl = user.avatar_thumb.orEmpty(),
                    userName = user.firstname,
                    gradeName = user.grade.toString(),
                    onProfileClicked = {
                        startActivity(
                            ProfileActivity.newIntent(
                                context = this@DashboardActivity,
                                fragmentId = 1,
                            )
                        )
                    },
                    onAvatarClicked = {
                        startActivity(
                            ProfileActivity.newIntent(
                                context = this@DashboardActivity,
                                fragmentId = 1,
                            )
                        )
                    },
                    navItemList = refactorNavItemList(),
                )
            }
        }
        // `learnerId` stays 0 unless it is set elsewhere in this class.
        spHelper.user?.let { user ->
            dashboardViewModel.isProgressDownloaded(
                user.grade.id,
                learnerId,
                false,
                false,
            )
        }
    }

    private fun setDashboard(isLiveClassEnableStatusChanged: Boolean) {
        // A live-class status change only signals the view model and skips the grade-group check.
        if (isLiveClassEnableStatusChanged) {
            dashboardViewModel.isLiveClassStatusChanged().value = true
        } else {
            checkLearnerGradeGroupChangedOrNot(false)
        }
    }

    private fun addHomeFragment() {
        // Without dashboard data no home fragment is created.
        val dashboardData = gradeAndTestPreps ?: return
        // Leaves an already visible home fragment in place instead of replacing it.
        if (currentFragment !is HomeFragment) {
            homeFragment = HomeFragment.getInstance(grade = dashboardData)
            fragmentTransaction(
                homeFragment as Fragment,
                FragmentTransactionType.REPLACE,
                R.id.fl_fragment_container,
                false,
                0,
                0,
                0,
                0,
            )
        }
    }

    private fun updateHomeFragmentContent() {
        // Updates apply only while the fragment is attached. Before that, `homeFragment` may be
        // null or not added.
        if (homeFragment?.isAdded == true) {
            homeFragment?.setGradeName(
                gradeAndTestPreps?.tableTestPreps?.toString() ?: gradeAndTestPreps?.grade.toString(),
            )
            // Observers are detached before re-attaching so repeated updates do not stack them.
            homeFragment?.removeLiveDataObserver()
            homeFragment?.attachLiveDataObserver()
        }
    }

    private fun updateHomeFragmentSubjects(subjects: List<SubjectEntity>) {
        if (homeFragment?.isAdded == true) {
            homeFragment?.setGradeName(
                gradeAndTestPreps?.tableTestPreps?.toString() ?: gradeAndTestPreps?.grade.toString(),
            )
            homeFragment?.setSubjects(subjects)
            homeFragment?.removeLiveDataObserver()
            homeFragment?.attachLiveDataObserver()
        }
    }

    internal fun showOtherOptionsDialog(dialog: DataStreamDialog) {
        dialog.hideNoInternet()
        dialog.dismiss()
        // Reopens the option dialog with the same quit, grade-change and grade settings as before.
        showDataOptionDialog(
            hideQuitButton = dataStreamOptionDialog.hideQuitTv,
            isFromGradeChange = dataStreamOptionDialog.isFromGradeChange,
            selectedGrade = dataStreamOptionDialog.grade,
            title = R.string.other_options,
            message = R.string.options_message,
        )
    }

    internal fun streamFromInternet(dataStreamDialog: DataStreamDialog) {
        // A null connectivity result counts as offline, because only an exact true passes.
        if (isInternetConnected() == true) {
            dataStreamDialog.hideNoInternet()
            dataStreamDialog.dismiss()
            streamWithInternetDialog
                .setIsFromGradeChange(
                    isFromGradeChange = dataStreamOptionDialog.isFromGradeChange,
                )
                .setSelectedGrade(
                    selectedGrade = dataStreamOptionDialog.grade,
                )
                .apply {
                    // The dialog can be cancelled by back or outside touch only while the quit
                    // option is shown.
                    setCancelable(!dataStreamOptionDialog.hideQuitTv)
                    setCanceledOnTouchOutside(!dataStreamOptionDialog.hideQuitTv)
                }.show()
            appAnalytics.trackEvent("Stream_With_Data")
        } else {
            dataStreamDialog.showNoInternet()
        }
    }

    internal fun streamFromSdDongle(dataStreamDialog: DataStreamDialog) {
        if (isInternetConnected() == true) {
            dataStreamDialog.hideNoInternet()
            dataStreamDialog.dismiss()
            appAnalytics.trackEvent("Stream_From_Dongle")
            // The dongle flow is offered only when the learner is not limited to streaming.
            // Otherwise the lock dialog is shown instead.
            if (spHelper.isStreamingOnly.not()) {
                showInsertSdDialog()
            } else {
                GenericDialog.getLockInstance(
                    context = this,
                    message = "mathematics_english",
                    spHelper = spHelper,
                ).show(supportFragmentManager, "Lock")
            }
        } else {
            dataStreamDialog.showNoInternet()
        }
    }

    private fun showInsertSdDialog() {
        val insertSdCardDialog = DataStreamDialog.getInsertCardDialog(
            context = this,
            titleId = R.string.insert_sd_dongle,
            messageId = R.string.connect,
            readerSuccessCallback = { dialog ->
                if (isInternetConnected() == true) {
                    dialog.hideNoInternet()
                    dialog.dismiss()
                    val dashboardData = gradeAndTestPreps
                    // On a grade change the dialog's grade replaces the stored one, and a null
                    // dialog grade keeps the current grade.
                    if (dialog.isFromGradeChange && dashboardData != null) {
                        dashboardData.grade = dialog.grade ?: dashboardData.grade
                    }
                    // The storage permission must be granted before USB content is read. Otherwise
                    // it is requested with request code 1.
                    if (checkPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        checkUsbConnected()
                    } else {
                        requestPermission(
                            android.Manifest.permission.READ_EXTERNAL_STORAGE,
                            1,
                        )
                    }
                } else {
                    dialog.showNoInternet()
                }
            },
            cancelCallback = { dialog ->
                showDataOptionDialog(dialog)
            },
        ).setIcon(R.drawable.ic_insert_sd_dongle)
            .setIsFromGradeChange(dataStreamOptionDialog.isFromGradeChange)
            .setSelectedGrade(dataStreamOptionDialog.grade ?: gradeAndTestPreps?.grade)
            .setInstruction()
        with(insertSdCardDialog) {
            // Keeps the activity's `isShowing` in step with this dialog's visibility.
            setSetIsShowing { this@DashboardActivity.isShowing = it }
            setCancelable(!dataStreamOptionDialog.hideQuitTv)
            setCanceledOnTouchOutside(!dataStreamOptionDialog.hideQuitTv)
        }
        insertSdCardDialog.show()
    }

    private fun checkUsbConnected() {
        // Without USB host support no device list is read, and content loading goes straight to
        // `getPathAndGradeContent(false)`.
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_USB_HOST)) {
            (getSystemService(USB_SERVICE) as UsbManager).apply {
                val deviceList: HashMap<String, UsbDevice> = this.deviceList
                // With no attached devices, discovery is skipped and the same fallback as "nothing
                // discovered" is used.
                if (deviceList.isEmpty()) {
                    getPathAndGradeContent(false)
                } else {
                    iterateUsbDevices(
                        shouldRequestPermission = true,
                        iterator = deviceList.iterator(),
                        function = { isDeviceDiscovered ->
                            if (isDeviceDiscovered.not()) {
                                getPathAndGradeContent(false)
                            }
                        },
                    )
                }
            }
        } else {
            getPathAndGradeContent(false)
        }
    }

    /**
     * Walks the devices one at a time through callbacks and shares one iterator, so each step
     * resumes where the last stopped. `function` runs exactly once: true at the first discovered
     * device, false once the iterator is empty, including when it was empty from the start.
     */
    internal fun iterateUsbDevices(
        shouldRequestPermission: Boolean,
        iterator: Iterator<MutableMap.MutableEntry<String, UsbDevice>>,
        function: (Boolean) -> Unit,
    ) {
        if (iterator.hasNext()) {
            discoverDevice(
                iterator.next().value,
                shouldRequestPermission,
            ) { isDeviceDiscovered ->
                // Stop at the first discovered device, otherwise try the next one
                if (isDeviceDiscovered) {
                    function(true)
                } else {
                    // Recursion happens inside the callback, so the next device is tried only
                    // after the current discovery has answered.
                    iterateUsbDevices(shouldRequestPermission, iterator, function)
                }
            }
        } else {
            function(false)
        }
    }

    private val codingSchoolButtonCallback: () -> Unit = {}
}
