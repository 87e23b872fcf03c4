package com.garsarel.controllers.dashboard

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.garsarel.R
import com.garsarel.controllers.base.BaseFragmentActivity
import com.garsarel.controllers.dashboard.dialogs.ChooseClassDialog
import com.garsarel.controllers.dashboard.dialogs.DataStreamDialog
import com.garsarel.controllers.dashboard.home.HomeFragment
import com.garsarel.data.api.response.Grade
import com.garsarel.data.db.GradeAndTestPreps
import com.garsarel.data.db.table.TableTestPreps
import com.garsarel.util.extensions.getReadableName
import kotlinx.coroutines.launch

class DashboardActivity : BaseFragmentActivity() {

    companion object {
        var isAvatarUpdated = false
    }

    private var canShowUsbAttachDialog = false

    private var gradeAndTestPreps: GradeAndTestPreps? = null
    private var selectedGrade: Grade? = null
    private var tableTestPreps: TableTestPreps? = null

    fun showDataOptionDialog(
        hideQuitButton: Boolean? = false,
        isFromGradeChange: Boolean = false,
        selectedGrade: Grade? = null,
        title: Int = R.string.choose_a_viewing,
        message: Int = R.string.choose_option
    ) {
        // Opening the data options dialog clears canShowUsbAttachDialog.
        canShowUsbAttachDialog = false
        dataStreamOptionDialog
            .setTitleMain(title)
            .setMessage(message)
            .setIsFromGradeChange(isFromGradeChange)
            .setSelectedGrade(selectedGrade)
            .setIcon(R.drawable.ic_other_data_options)
            .hideQuitButton(hideQuitButton)
            .show()
    }

    fun showChooseClassDialog() {
        // Nothing is shown until gradeAndTestPreps has been set.
        gradeAndTestPreps?.let { gradeAndTestPreps ->
            ChooseClassDialog.getClassListDialog(this)
                .setGradeAndTestPrep(gradeAndTestPreps)
                .setCallback {
                    // This runs before the branch. When checkNoInternetError() returns false, only
                    // the subject refresh is skipped and the rest of this callback still runs.
                    switchToNewGrade(it.grade.id)
                    tableTestPreps = it.tableTestPreps
                    // Outside streaming-only mode the grade switch goes through seamlessSwitch. In
                    // streaming-only mode the grade is set in place and the content is reloaded
                    // directly.
                    if (!spHelper.isStreamingOnly()) {
                        showDataProgressDialog()
                        seamlessSwitch(it.grade)
                    } else {
                        appAnalytics.trackWebEngage("Class", hashMapOf("Class" to it.grade.id))
                        appAnalytics.logEventAll(
                            "ul_class", bundleOf(
                                "screen_name" to this@DashboardActivity.getReadableName(),
                                "grade" to it.grade.display_name
                            )
                        )
                        // The held object is updated so that later opening of this dialog starts
                        // from the new grade.
                        this@DashboardActivity.gradeAndTestPreps?.grade = it.grade
                        getPathAndGradeContent(true, false)
                    }
                }
                .setMenuIcons {
                    // The icons are applied only when the home screen is the current fragment.
                    if (currentFragment is HomeFragment)
                        (currentFragment as HomeFragment).initMenuIcons(it)
                }
                .apply {
                    // isAvatarUpdated lives in the companion object, so showing this dialog clears
                    // it for every instance.
                    setIsShowing = {
                        isAvatarUpdated = false
                    }
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                    show()
                }
        }
    }

    private fun switchToNewGrade(newGradeId: Long) {
        if (!checkNoInternetError()) return
        lifecycleScope.launch {
            updateSubjectsList(newGradeId)
        }
    }


    private fun showDataProgressDialog() {
        dataProgressDialog.setTitleMain(R.string.loading).removeMessage()
        // Showing a window for an activity that is finishing would fail, so the show call is
        // skipped then.
        if (!isFinishing) dataProgressDialog.show()
    }

    private fun showSdProgressDialog() {
        dataProgressDialog.setTitleMain(R.string.checking_for_sd_dongle)
            .setMessage(R.string.checking_msg)
        if (!isFinishing) dataProgressDialog.show()
    }

    fun showWrongCardDetectedDialog() {
        dataProgressDialog.dismiss()
        // Each card failure dialog first restores the previously saved offline data value.
        setPreviousSavedOfflineDataValue()
        DataStreamDialog.getInsertCardDialog(
            this,
            R.string.wrong_card,
            R.string.wrong_card_msg,
            R.string.retry,
            {},
            {}
        ).apply {
            setIsShowing = {}
            setIcon(R.drawable.ic_wrong_card)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    fun showAnotherAccountCardDialog() {
        setPreviousSavedOfflineDataValue()
        DataStreamDialog.getInsertCardDialog(
            this,
            R.string.card_linked_to,
            R.string.your_own_card,
            R.string.retry,
            {},
            {}
        )
            .setIcon(R.drawable.ic_another_account_card)
            .apply {
                setIsShowing = {}
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                show()
            }
    }

    fun notGarsarelCardDialog() {
        setPreviousSavedOfflineDataValue()
        DataStreamDialog.getInsertCardDialog(
            this,
            R.string.no_card_detected,
            R.string.wrong_card_msg,
            R.string.retry,
            {},
            {}
        ).apply {
            setIsShowing = {}
            setIcon(R.drawable.ic_no_garsarel_card)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    // Closes the given dialog and reopens the data options with the previous dialog's values
    fun showDataOptionDialog(dialog: DataStreamDialog) {
        dialog.dismiss()
        // Only the quit, grade-change and grade values are carried over. The title and message
        // fall back to their defaults.
        showDataOptionDialog(
            dataStreamOptionDialog.hideQuitTv,
            dataStreamOptionDialog.isFromGradeChange,
            dataStreamOptionDialog.grade
        )
    }

    private fun sdNotDetectedDialog() {
        setPreviousSavedOfflineDataValue()
        DataStreamDialog.getStreamDataOptionDialog(
            this,
            R.string.sd_not_detected,
            R.string.choose_option,
            {},
            {}
        ).apply {
            setIsShowing = {}
            setIcon(R.drawable.ic_wrong_card)
            hideQuitButton(dataStreamOptionDialog.hideQuitTv)     // send previous data's value
            // The dialog is cancelable only when the last data options dialog showed its quit
            // button, so a screen that forbade quitting cannot be bypassed by back or an outside
            // tap.
            setCancelable(!dataStreamOptionDialog.hideQuitTv)
            setCanceledOnTouchOutside(!dataStreamOptionDialog.hideQuitTv)
            show()
        }
    }

    private fun showChooseSdCardDialog(
        sdCardUniqueId: String?,
        usbUniqueId: String?,
        showCardReadDialog: Boolean
    ) {
        DataStreamDialog.getStreamDataOptionDialog(
            this,
            R.string.choose_sd_card,
            R.string.choose_sd_card_message,
            {
                it.dismiss()
                showSdProgressDialog()
                // The external dongle option passes the USB id as the third argument to linkCard.
                // If either id is null, linkCard is not called and only the progress dialog is
                // shown.
                it.sdCardUniqueId?.let { cardId ->
                    it.usbUniqueId?.let { usbId ->
                        linkCard(cardId, usbId, usbId, showCardReadDialog)
                    }
                }
            },
            {
                it.dismiss()
                showSdProgressDialog()
                // The internal SD card option passes the SD card id as the third argument, where
                // the dongle option passes the USB id.
                it.sdCardUniqueId?.let { cardId ->
                    it.usbUniqueId?.let { usbId ->
                        linkCard(cardId, usbId, cardId, showCardReadDialog)
                    }
                }
            },
            R.string.external_dongle,
            R.string.internal_sd_card
        )
            .setIcon(R.drawable.ic_multiple_sd)
            .setUniqueIds(sdCardUniqueId, usbUniqueId)
            .apply {
                setIsShowing = {}
                hideQuitButton(dataStreamOptionDialog.hideQuitTv)     // send previous data's value
                setCancelable(!dataStreamOptionDialog.hideQuitTv)
                setCanceledOnTouchOutside(!dataStreamOptionDialog.hideQuitTv)
                show()
            }
    }

    private fun cardReadSuccessDialog(showCardReadDialog: Boolean) {
        // When showCardReadDialog is false, no dialog is shown, and so inAppMessage is not
        // triggered here.
        if (showCardReadDialog) {
            DataStreamDialog.getInsertCardDialog(
                this,
                R.string.card_read_success,
                R.string.card_read_msg,
                R.string.continue_text,
                {}
            )
                .hideQuitButton(true)
                .setIcon(R.drawable.ic_card_read_success)
                .apply {
                    setIsShowing = {}
                    setOnDismissListener {
                        inAppMessage("Dashboard_Activity")
                    }
                    show()
                }
        }
    }

    private fun seamlessSwitch(grade: Grade) {
        selectedGrade = grade
        dashboardViewModel.getTableGradeToken(grade.id)
    }

}
