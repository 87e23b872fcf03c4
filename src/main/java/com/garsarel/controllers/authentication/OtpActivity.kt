/*
 * Hosts the OTP entry screen and reads the code from SMS using Google's SMS Retriever. Intent
 * extras are read lazily and handed to EnterOtpFragment. onCreate starts the retriever and
 * registers SMSBroadcastReceiver with a shared callback. A received code goes to the current
 * fragment if it implements OtpListener, and a timeout restarts the retriever. onDestroy clears
 * the callback and unregisters the receiver.
 */
package com.garsarel.controllers.authentication

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.tasks.Task
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragmentActivity
import com.garsarel.data.api.response.AccountStatus
import com.garsarel.data.db.CountryDataForDropdown
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.util.extensions.FragmentTransactionType
import com.garsarel.util.extensions.fragmentTransaction

class OtpActivity : BaseFragmentActivity() {

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    /**
     * This activity supplies no preferences helper, and getRepoInterface below supplies no
     * repository.
     */
    override fun getSharedPreferenceHelper(): SPHelper? {
        return null
    }

    override fun getRepoInterface(): Repo? {
        return null
    }

    override var showBlockDialog = false

    override fun resetAllTexts() {
    }

    companion object {
        private const val EXTRA_PHONE_NUMBER = "phoneNumber"
        private const val EXTRA_DESTINATION = "intended_destination"
        private const val EXTRA_ACCOUNT_STATUS = "account_status"
        private const val EXTRA_COUNTRIES = "splash_config_countries"
        private const val EXTRA_LOCKOUT_TIMER = "otp_lockout_timer"

        private const val EXTRA_SELECTED_COUNTRY = "selectedCountry"

        /**
         * otp_lockout_timer defaults to 1, the same fallback lockoutTime uses when the extra is
         * missing.
         */
        fun newIntent(context: Context,
                      phoneNumber: String,
                      dropdown: CountryDataForDropdown?,
                      destination: OtpDestination,
                      accountStatus: AccountStatus?,
                      configCountriesJson: String,
                      otp_lockout_timer: Int = 1): Intent {
            val intent = Intent(context, OtpActivity::class.java)
            intent.putExtra(EXTRA_PHONE_NUMBER, phoneNumber)

            intent.putExtra(EXTRA_DESTINATION, destination)
            intent.putExtra(EXTRA_ACCOUNT_STATUS, accountStatus)

            intent.putExtra(EXTRA_SELECTED_COUNTRY, dropdown)
            intent.putExtra(EXTRA_COUNTRIES, configCountriesJson)
            intent.putExtra(EXTRA_LOCKOUT_TIMER, otp_lockout_timer)
            return intent
        }
    }

    /**
     * These are read from the intent on first access, so the activity must be started through
     * newIntent; a missing extra throws here.
     */
    private val phoneNumber by lazy {
        intent.getStringExtra(EXTRA_PHONE_NUMBER)!!
    }

    private val selectedCountry by lazy {
        intent.getParcelableExtra<CountryDataForDropdown>(EXTRA_SELECTED_COUNTRY)!!
    }

    private val destination by lazy {
        intent.getSerializableExtra(EXTRA_DESTINATION) as OtpDestination
    }

    private val accountStatus by lazy {
        intent.getSerializableExtra(EXTRA_ACCOUNT_STATUS) as AccountStatus
    }

    private val configCountries by lazy {
        intent.getStringExtra(EXTRA_COUNTRIES)!!
    }

    private val lockoutTime by lazy {
        intent.getIntExtra(EXTRA_LOCKOUT_TIMER, 1)
    }

    private lateinit var client: SmsRetrieverClient
    private var task: Task<Void>? = null

    /**
     * One receiver instance, registered in onCreate and unregistered in onDestroy through the same
     * reference.
     */
    private val smsBroadcastReceiver = SMSBroadcastReceiver()

    // On timeout the retriever is restarted, otherwise the OTP goes to the current fragment
    private val otpCallback: (Boolean, String?) -> Unit = { error: Boolean, otp: String? ->
        if (!error && otp != null) {
            // The code is dropped if currentFragment does not implement OtpListener.
            val fragment = currentFragment
            if (fragment is OtpListener) fragment.receivedOtp(otp)
        } else if (error) {
            setSmsRetrieverClient()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        client = SmsRetriever.getClient(this)
        // The callback is set before registering so that an early broadcast finds it. Because it
        // is static, it holds this activity until onDestroy clears it.
        SMSBroadcastReceiver.callback = otpCallback
        // SEND_PERMISSION limits senders to holders of the Play services permission, and the null
        // handler runs onReceive on the main thread.
        registerReceiver(
            smsBroadcastReceiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION,
            null
        )

        // A start listens for a matching SMS until one arrives or the retriever times out; the
        // timeout branch of otpCallback calls this again.
        setSmsRetrieverClient()

        // This is skipped on recreation, where the fragment manager restores EnterOtpFragment
        // itself.
        if (savedInstanceState == null) fragmentTransaction(
            EnterOtpFragment.newInstance(
                phoneNumber,
                selectedCountry,
                destination,
                accountStatus,
                configCountries,
                lockoutTime),
            FragmentTransactionType.ADD,
            android.R.id.content,
            true,
            0,
            0,
            0,
            0
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the static callback drops its reference to this activity, so later broadcasts
        // cannot reach it.
        SMSBroadcastReceiver.callback = null
        unregisterReceiver(smsBroadcastReceiver)
    }

    private fun setSmsRetrieverClient() {
        // Both listeners are empty, so a failed start is neither retried nor reported.
        task = client.startSmsRetriever()
        task?.addOnSuccessListener {
            // Successfully started retriever, expect broadcast intent
        }
        task?.addOnFailureListener {
            // Failed to start retriever, inspect Exception for more details
        }
    }
}
