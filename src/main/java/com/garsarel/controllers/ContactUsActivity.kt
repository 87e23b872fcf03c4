/*
 * Contact screen that turns a radio-group choice into an email, WhatsApp or dialer intent. The
 * stored user's country picks Ghana numbers, and anything else picks Nigeria numbers. Each intent
 * is started for a result. When any result returns, the group is cleared with its listener
 * detached, so the next tap on the same option fires again. The binding is set once in onCreate
 * and read through !! afterwards.
 */
package com.garsarel.controllers

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.Toast
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseActivity
import com.garsarel.controllers.customViews.BackgroundComponent
import com.garsarel.data.api.response.Learner
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.databinding.ActivityContactUsBinding
import com.garsarel.util.extensions.toDrawableUri
import javax.inject.Inject

class ContactUsActivity : BaseActivity() {

    var binding: ActivityContactUsBinding? = null

    @Inject
    lateinit var repo: Repo

    @Inject
    lateinit var spHelper: SPHelper

    /**
     * Lazy, so spHelper is read on first use rather than at construction, when the injected field
     * is not yet set.
     */
    private val user: Learner? by lazy { spHelper.user }

    override fun getRepoInterface(): Repo = repo

    override fun getSharedPreferenceHelper(): SPHelper = spHelper

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, ContactUsActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Only used to start activities; onActivityResult treats every request code the same.
         */
        private const val EMAIL_REQUEST_CODE = 1001
        const val WHATSAPP_REQUEST_CODE = 1002
        const val CALL_REQUEST_CODE = 1003
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactUsBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        binding!!.ctbContactUs.setUp(
            getString(R.string.contact_us),
            onBackButtonClickListener = { onBackPressed() })
        binding!!.ctbContactUs.setFilterText(null)

        binding!!.rgContactOptions.setOnCheckedChangeListener(contactOptionsCheckedListener)

        binding!!.btnBackToLearning.setOnClickListener {
            onBackPressed()
        }

        binding!!.cbvContactUs.addBackgroundComponents(
            listOf(
                BackgroundComponent(
                    R.drawable.bg_recently_watched_topics_small_1.toDrawableUri(
                        this
                    ),
                    42,
                    41,
                    0.0f,
                    0.8f,
                    scaleType = ImageView.ScaleType.FIT_START.ordinal
                ),
                BackgroundComponent(
                    R.drawable.bg_recently_watched_topics_big.toDrawableUri(this),
                    182,
                    140,
                    0.0f,
                    0.9f,
                    scaleType = ImageView.ScaleType.FIT_START.ordinal
                )
            )
        )
    }

    /**
     * A property initializer, so it exists before onCreate registers it. Any id other than the
     * three options, including -1 from clearing, does nothing.
     */
    private val contactOptionsCheckedListener: RadioGroup.OnCheckedChangeListener =
        RadioGroup.OnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.btn_email -> startEmailIntent()
                R.id.btn_whatsapp -> startWhatsappIntent()
                R.id.btn_call_us -> startCallIntent()
                else -> Unit
            }
        }

    private fun startEmailIntent() {
        // The builder percent-encodes both query values. With no stored user the subject ends in
        // the text "null", because the template prints a null profile_id that way.
        val uriText: Uri = Uri.parse("mailto:").buildUpon()
            .appendQueryParameter("subject", "${getString(R.string.contact_us)} - ${user?.profile_id}")
            .appendQueryParameter("to", getString(R.string.contact_us_link)).build()

        val intent = Intent(Intent.ACTION_SENDTO, uriText).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // With no mail app the tap does nothing.
        try {
            // Started for a result so that returning to this screen unchecks the email option.
            startActivityForResult(intent, EMAIL_REQUEST_CODE)
        } catch (e: ActivityNotFoundException) {
        }
    }

    private fun startWhatsappIntent() {
        // False when the user or its country is null, so those cases fall back to the Nigerian
        // number.
        val isGhana = user?.country?.isGhana() == true
        val number = if (isGhana) {
            spHelper.ghanaWhatsAppNumber
        } else spHelper.nigerianWhatsAppNumber
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // Restricting the intent to this package makes resolveActivity return null when
            // WhatsApp is absent, which leads to the toast.
            setPackage("com.whatsapp")
            data = Uri.parse("https://wa.me/$number/")
        }
        if (intent.resolveActivity(packageManager) != null) {
            startActivityForResult(intent, WHATSAPP_REQUEST_CODE)
        } else Toast.makeText(
            this,
            getString(R.string.whatsapp_not_installed_error),
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun startCallIntent() {
        val isGhana = user?.country?.isGhana() == true
        val number = if (isGhana) {
            spHelper.ghanaCustomerCareNumber
        } else spHelper.nigeriaCustomerCareNumber
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel: $number")
        }
        if (intent.resolveActivity(packageManager) != null) {
            startActivityForResult(intent, CALL_REQUEST_CODE)
        }
    }

    /**
     * Resets on any request code and result code, including cancellations.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        resetRadioGroupState()
    }

    /**
     * The listener is detached so that clearCheck does not reach it. It is re-attached afterwards
     * because an already-checked RadioButton does not report a second tap, so the group must be
     * cleared before the same option can fire again.
     */
    private fun resetRadioGroupState() = binding?.rgContactOptions?.let {
        it.setOnCheckedChangeListener(null)
        it.clearCheck()
        it.setOnCheckedChangeListener(contactOptionsCheckedListener)
    }

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun resetAllTexts() {
    }
}
