/*
 * Shows an update prompt built from a triple read from SPHelper. The second and third elements
 * fill the title and body. A true first element hides cancel and skips recording the showing.
 * Update opens the store listing, and cancel routes by stored login state.
 */
package com.garsarel.controllers

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.authentication.LoginActivity
import com.garsarel.controllers.base.BaseActivity
import com.garsarel.controllers.dashboard.DashboardActivity
import com.garsarel.data.sp.SPHelper
import com.garsarel.databinding.ActivityUpdateBinding
import com.garsarel.util.extensions.clearBackStackAndStartActivity
import com.garsarel.util.extensions.setClickListener
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class UpdateActivity : BaseActivity() {

    lateinit var binding: ActivityUpdateBinding

    @Inject
    lateinit var spHelper: SPHelper

    companion object {
        /**
         * Only builds the Intent; the caller must start it.
         */
        @JvmStatic
        fun open(context: Context) = Intent(context, UpdateActivity::class.java)
    }

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityUpdateBinding.inflate(layoutInflater)

        setContentView(binding.root)

        val currentMessage = spHelper.getCurrentUpdateMessage()

        // The showing is recorded only when the prompt can be dismissed.
        if (!currentMessage.first) {
            spHelper.setLastUpdateShown()
        }

        binding.tvNewUpdate.text = currentMessage.second
        binding.tvNewUpdateMessage.text = currentMessage.third
        // INVISIBLE, unlike GONE, keeps the button's layout space.
        binding.cancel.visibility = if (currentMessage.first) View.INVISIBLE else View.VISIBLE

        binding.btnUpdateNow.setOnClickListener {
            try {
                // The market scheme needs a store app; without one, the same listing opens as a
                // web URL.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.garsarel")))
            } catch (anfe: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.garsarel")))
            }
        }

        binding.cancel.setClickListener {
            // Checks run in order. A stored user with a password set goes to the dashboard.
            // Otherwise, a first run just finishes and returns to whatever is below. Everyone else
            // goes to login.
            if (spHelper.user != null && spHelper.isPasswordSet()) {
                clearBackStackAndStartActivity(DashboardActivity::class.java)
                finish()
            } else if (spHelper.isFirstTime()){
                finish()
            } else {
                clearBackStackAndStartActivity(LoginActivity::class.java)
                finish()
            }
        }
    }
}
