package com.garsarel.controllers.dashboard

import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.telephony.TelephonyManager
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.android.material.snackbar.Snackbar
import com.garsarel.R
import com.garsarel.controllers.base.BaseFragmentActivity
import com.garsarel.controllers.customViews.NavItemUiModel
import com.garsarel.controllers.dashboard.dialogs.SubscriptionReminderDialog
import com.garsarel.data.api.response.Learner
import com.garsarel.util.extensions.getAppToken
import com.garsarel.util.extensions.getBuildNumberForApi
import com.garsarel.util.extensions.getLanguage
import com.garsarel.util.extensions.getUUID
import com.garsarel.util.extensions.hideKeyboard
import org.jetbrains.anko.bundleOf
import timber.log.Timber

class DashboardActivity : BaseFragmentActivity() {

    lateinit private var workManager: WorkManager

    private var tokenValidatedOnce = false

    private var currentGradeGroupId: Long? = null

    private var canShowUsbAttachDialog = false




    private fun observeWorkManager() {
        dashboardViewModel.decryptionRequestIdLiveData.observe(this, Observer { requestId ->
            if (requestId == null) {
                Timber.d("DecryptionWorker - no requestId provided")
            } else {
                Timber.d("DecryptionWorker - requestId available")
                // Each non-null request id adds another observer on that work's LiveData, tied to
                // this activity's lifecycle, so status updates stop when the activity is
                // destroyed.
                workManager.getWorkInfoByIdLiveData(requestId).observe(this,
                    Observer { workInfo: WorkInfo? ->
                        workInfo?.let {
                            when (it.state) {

                                // ENQUEUED only logs and leaves the decryption status as it was.
                                WorkInfo.State.ENQUEUED -> {
                                    Timber.d("Decryption worker ENQUEUED")
                                }

                                WorkInfo.State.RUNNING -> {
                                    Timber.d("Decryption worker RUNNING")
                                    dashboardViewModel.setDecryptionStatus(
                                        com.garsarel.R.string.decryption_running
                                    )
                                }

                                WorkInfo.State.SUCCEEDED -> {
                                    Timber.d("Decryption worker SUCCEEDED")
                                    dashboardViewModel.setDecryptionStatus(
                                        com.garsarel.R.string.decryption_finished
                                    )
                                }

                                WorkInfo.State.FAILED -> {
                                    Timber.d("Decryption worker FAILED")
                                    dashboardViewModel.setDecryptionStatus(
                                        com.garsarel.R.string.decryption_not_finished
                                    )
                                }

                                WorkInfo.State.BLOCKED -> {
                                    Timber.d("Decryption worker BLOCKED")
                                    dashboardViewModel.setDecryptionStatus(
                                        com.garsarel.R.string.decryption_finished
                                    )
                                }

                                WorkInfo.State.CANCELLED -> {
                                    Timber.d("Decryption worker CANCELLED")
                                    dashboardViewModel.setDecryptionStatus(
                                        com.garsarel.R.string.decryption_finished
                                    )
                                }

                                else -> {
                                    Timber.d("Decryption worker DIDN'T WORK")
                                    dashboardViewModel.setDecryptionStatus(
                                        R.string.decryption_not_finished
                                    )
                                }

                            }

                        }
                    })


            }

        })

    }

    private fun setDecryptionSnackbar(idString: Int){

        val snackbar: Snackbar = Snackbar.make(
            findViewById(android.R.id.content), idString ,Snackbar.LENGTH_LONG
        )

            .setAction("close") {  }
            .setActionTextColor(resources.getColor(com.garsarel.R.color.white_FFFFFF))
        // This replaces the LENGTH_LONG passed to make(), so the bar stays until it is dismissed;
        // the "close" action only dismisses it, because its handler does nothing.
        snackbar.duration = Snackbar.LENGTH_INDEFINITE

        val snackBarView = snackbar.getView()
        val textView: TextView = snackBarView.findViewById(com.garsarel.R.id.snackbar_text)

        // Changing the snackbar background color
        snackBarView.setBackgroundColor(ContextCompat.getColor(snackBarView.context, com.garsarel.R.color.purple_311A45))

        // Set Font family
        val type = Typeface.createFromAsset(assets, "fonts/MuliRegular.ttf")
        textView.typeface = type
        // The keyboard is hidden first so it doesn't cover the bar.
        this.hideKeyboard()
        snackbar.show()

    }

    internal fun observeDecryptionStartedState(hideDecryptionCard: Boolean){
        if (hideDecryptionCard){
            Timber.d("DecryptionWorker - hideDecryptionCard")
            dashboardViewModel.setDecryptionProgressCardVisibility(true)

        } else {
            Timber.d("DecryptionWorker - showDecryptionCard")
            dashboardViewModel.setDecryptionProgressCardVisibility(false)
        }

    }

    var validateTokenCOunt = 0

    private var validatingToken = false

    private fun validateToken(fromOnCreate: Boolean) {
        // Validation runs until it has succeeded once, and after that only while a fragment is
        // showing; validatingToken stops a second request from starting while one is already in
        // flight.
        if(!tokenValidatedOnce || currentFragment != null) {
            // The count goes up on every eligible call, even when the request is skipped.
            validateTokenCOunt += 1
            if (!validatingToken) {
                validatingToken = true
                dashboardViewModel.homeValidateToken(
                    fromOnCreate,
                    getAppToken(),
                    getUUID(spHelper), getLanguage(), getBuildNumberForApi(this),
                    spHelper.authToken,
                    false
                )
            }
        }
    }

    private fun showChatSubcriptionDialog(){
        chatSubscribeDialog
            .setPositiveButton(com.garsarel.R.string.subcribe_now, com.garsarel.R.style.buttonStyle2) {
                    appAnalytics.logEventAll("ul_subscription_started", bundleOf("entry_point" to "subscription_exhausted_button"))
                    // Dismissed only while the dialog is visible, before WhySubscribeActivity is
                    // opened.
                    if ( chatSubscribeDialog.isVisible){
                        chatSubscribeDialog.dismiss()
                    }
                    startActivity(Intent(this, WhySubscribeActivity::class.java))

                }
            .show(supportFragmentManager, "")

    }

    internal fun showDownloadSubcriptionDialog(){
        downloadSubscribeDialog
            .setTitleFont(com.garsarel.R.font.mplus_rounded_1c_bold, this)
            .setMessageFont(com.garsarel.R.font.mulish_semi_bold, this)
            .setPositiveButton(com.garsarel.R.string.subcribe_now, com.garsarel.R.style.buttonStyle2) {

                appAnalytics.logEventAll("ul_subscription_started", bundleOf("entry_point" to "subscription_exhausted_button"))
                if ( downloadSubscribeDialog.isVisible){
                    downloadSubscribeDialog.dismiss()
                }
                startActivity(Intent(this, WhySubscribeActivity::class.java))
            }
            .show(supportFragmentManager, "")

    }

    private fun checkLearnerGradeGroupChangedOrNot(shouldSetVisibilityToTrue: Boolean) {
        // The grade group id is read before changeGradeGroupId runs, so currentGradeGroupId holds
        // the value from before the change; newGradeGroupId is null when no user is stored.
        currentGradeGroupId = dashboardViewModel.getGradeGroupId()
        val newGradeGroupId = spHelper.getUser()?.grade_group_id
        dashboardViewModel.changeGradeGroupId(shouldSetVisibilityToTrue, newGradeGroupId)
    }

    private fun refactorNavItemList(): List<NavItemUiModel> {
        // Updates navListItem in place; entries whose name resource isn't one of the three below
        // keep their current isEnable value.
        navListItem.forEachIndexed { index, navModel ->
            val isSubPremium = spHelper.isSubscriptionPremium
            // Subscription entries are enabled only for non-premium users in a supported country.
            val myEnableValue: Boolean =
                if (!isSubPremium && spHelper.isCountrySupported) {
                    true
                } else {
                    false
                }

            val isCountryDeviceSupported = spHelper.getDeviceShippableCountries()
            val deviceCountryCodes =
                isCountryDeviceSupported.map { it.country_code }
            val userCountryCode = spHelper.getUser()?.country?.country_code
            val isUserCountryCode = deviceCountryCodes.contains(userCountryCode)

            when (navModel.nameResource) {

                R.string.subscribe_now -> {
                    navListItem[index].isEnable = myEnableValue
                }
                R.string.activate_bundle_plan -> {
                    // The bundle plan also needs the user's country to be one the device ships to
                    navListItem[index].isEnable = myEnableValue && isUserCountryCode
                }
                R.string.my_lessons -> {
                    navListItem[index].isEnable = spHelper.isLiveClassEnabled
                }

            }

        }

        // Only enabled entries are returned, as a new list; navListItem itself keeps every entry.
        return navListItem.filter { it.isEnable }.toMutableList()
    }

    internal fun setShowUsbAttachDialog(visibility: Boolean) {
        // The stored flag is the opposite of the argument: passing true turns the USB attach
        // dialog off.
        canShowUsbAttachDialog = !visibility
    }
    private fun trackEvents(user: Learner) {
        // The previous session's length is sent before the profile, status and device events.
        trackSessionLength(spHelper.lastAppSession)
        val bundle = bundleOf(
            "Grade" to "${user.grade}",
        )
        appAnalytics.trackEvent("Profile_Class", bundle, true, true, null, null, true)

        val bundleStatus = bundleOf(
            "Status" to if (spHelper.isSubscriptionPremium) "Paid" else "Free",
            "planExpiration"  to spHelper.subscriptionEndDate,
            "planType" to spHelper.subscriptionDisplayName
        )
        appAnalytics.trackEvent("Status", bundleStatus, true, true, null, null, true)

        val manager: TelephonyManager = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        val operator: String? = manager.networkOperatorName

        val bundleDeviceData = bundleOf(
            "Model" to android.os.Build.MODEL,
            "Manufacturer" to android.os.Build.MANUFACTURER,
            "Operating_System_Version" to Build.VERSION.SDK_INT,
            "Operating_System_Name" to android.os.Build.VERSION.RELEASE,
            "Network" to operator
        )
        appAnalytics.trackEvent("Device_Data", bundleDeviceData, false, true, null, null, true)
    }

    private fun trackSessionStartedEvent(streamingMode: String) {
        // Logs once per app session; the flag is cleared right after logging, so later calls in
        // the same session return early.
        if(!spHelper.isNewAppSession)
            return
        val manager: TelephonyManager = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        val operator: String? = manager.networkOperatorName

        val bundle = bundleOf(
            "Status" to if (spHelper.isSubscriptionPremium) "Paid" else "Free",
            "CurrentClass" to "${spHelper.getUser()?.grade}",
            "Network" to operator,
            "StreamingMode" to streamingMode,
            "TimeSinceLastSession" to spHelper.getLastSessionTimeStamp()
        )
        appAnalytics.trackEvent("Session_Initialization", bundle=bundle)
        spHelper.setIsNewAppSession(false)

    }

    private fun trackSessionLength(lastSessionLength: Long){
        // Only positive durations are sent; zero or negative values log nothing.
        if(lastSessionLength > 0L) {
            val bundle = bundleOf(
                    "duration" to lastSessionLength
            )
            appAnalytics.trackEvent("Session_Length", bundle, true, true, null, null, false)
        }
    }

    private fun getInAppMessages() {
        repo.getInAppMessages(
            getAppToken(),
            getUUID(spHelper), getLanguage(), getBuildNumberForApi(this),
            spHelper.authToken,
            {
                // The first matching flag wins, so an expired subscription gives type 1 even when
                // isGeneral is also set; auto-renew only picks type 3 when none of the three
                // message flags holds, and 0 means no flag matched.
                it?.let { msg ->
                    val type = if (msg.isSubscriptionExpired) 1
                    else if (msg.isSubscriptionExpiredAfter) 2
                    else if (msg.isGeneral) 4
                    else if(spHelper.subscriptionAutoRenewStatus) 3
                    else 0

                    val dialog = SubscriptionReminderDialog(
                        this, msg.header, msg.content, type
                    ) {
                        startActivity(Intent(this, WhySubscribeActivity::class.java))
                    }.apply {
                        // The display is logged and the message is reported read through
                        // readInAppMessage each time the dialog is shown, using the id of the
                        // message that produced it.
                        setOnShowListener {
                            appAnalytics.trackEvent("In_App_Renew_Notification_Display", bundle=bundleOf(),  superProps = true, facebook = false)
                            repo.readInAppMessage(
                                getAppToken(),
                                getUUID(spHelper), getLanguage(), getBuildNumberForApi(this@DashboardActivity),
                                spHelper.authToken,
                                msg.id
                            )
                        }
                    }

                    // The dialog can't be dismissed by back or by touching outside it; only its
                    // own controls close it.
                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.show()
                    // Sized once show() has attached the window: full screen width, with the
                    // height wrapping the content.
                    dialog.window?.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            },
            { }
        )
    }

}
