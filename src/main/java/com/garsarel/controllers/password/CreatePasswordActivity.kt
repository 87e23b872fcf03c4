/*
 * Hosts CreatePasswordFragment over the whole content area for a given OtpDestination. open puts
 * the destination into the launching Intent, the lazy destination property reads it back, and
 * onCreate adds the fragment only on first creation. The injected repo and spHelper are what the
 * overridden getters return.
 */
package com.garsarel.controllers.password

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.authentication.OtpDestination
import com.garsarel.controllers.base.BaseFragmentActivity
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.util.extensions.FragmentTransactionType
import com.garsarel.util.extensions.fragmentTransaction
import javax.inject.Inject

class CreatePasswordActivity : BaseFragmentActivity() {

    @Inject
    lateinit var repo: Repo

    @Inject
    lateinit var spHelper: SPHelper

    /**
     * Read on first use from the extra that open sets; the cast fails if the extra is absent.
     */
    private val destination: OtpDestination by lazy {
        intent.getSerializableExtra(
            EXTRA_DESTINATION
        ) as OtpDestination
    }

    companion object {
        private const val EXTRA_DESTINATION = "intended_destination"

        fun open(destination: OtpDestination, context: Context) {
            Intent(context, CreatePasswordActivity::class.java).also { intent ->
                intent.putExtra(EXTRA_DESTINATION, destination)
                context.startActivity(intent)
            }
        }
    }

    override fun inject() {
        // Fills the @Inject fields, so repo and spHelper must not be read before this runs.
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun getRepoInterface(): Repo = repo

    override fun getSharedPreferenceHelper(): SPHelper = spHelper

    /**
     * This screen has no texts to reset.
     */
    override fun resetAllTexts() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation, the FragmentManager restores the fragment by itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) fragmentTransaction(
            CreatePasswordFragment.open(destination),
            FragmentTransactionType.ADD,
            android.R.id.content,
            false,
            0,
            0,
            0,
            0
        )
    }
}
