/*
 * Hosts the subscription purchase flow in one activity whose screens are fragments on the back
 * stack. A caller builds the launch intent with getIntent, which stores the subscription details
 * and plan list as extras. On first creation, onCreate reads them back through the lazy properties
 * and adds GetGarsaRelFragment as the first back-stack entry. Fragments can later call
 * popUpToFragment to return to an earlier screen, and can keep edited details in
 * savedSubscriptionDetails. The injected repo and spHelper reach the base activity through its
 * getter overrides.
 */
package com.garsarel.controllers.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragmentActivity
import com.garsarel.controllers.payment.fragments.getulesson.GetGarsaRelFragment
import com.garsarel.data.db.SubscriptionDetail
import com.garsarel.data.db.GarsaRelPlans
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.util.extensions.FragmentTransactionType
import com.garsarel.util.extensions.fragmentTransaction
import javax.inject.Inject

class PaymentActivity : BaseFragmentActivity() {

    @Inject
    lateinit var repo: Repo

    @Inject
    lateinit var spHelper: SPHelper

    private val subscriptionDetail: SubscriptionDetail by lazy {
        // The non-null cast throws if the extra is absent; getIntent is where this extra is put,
        // under the same key.
        intent.getParcelableExtra<SubscriptionDetail>(PaymentConstant.EXTRA_SUBSCRIPTION_DETAILS) as SubscriptionDetail
    }

    private val plans: ArrayList<GarsaRelPlans> by lazy {
        intent.getParcelableArrayListExtra<GarsaRelPlans>(PaymentConstant.EXTRA_PLANS) as ArrayList<GarsaRelPlans>
    }

    /** A copy of the details kept while the user goes back to edit them (ConfirmDetailFragment). */
    var savedSubscriptionDetails: SubscriptionDetail? = null

    /**
     * Pops the back stack until the entry at fragmentPosition (0 = the first screen added) is on
     * top; with fewer entries nothing is popped.
     */
    fun popUpToFragment(fragmentPosition: Int) {
        // With three entries and fragmentPosition 1, entry 1 is left on top and only entry 2 is
        // popped; fragmentPosition 3 pops nothing.
        if (supportFragmentManager.backStackEntryCount > fragmentPosition) {
            supportFragmentManager.popBackStack(supportFragmentManager.getBackStackEntryAt(fragmentPosition).id, 0)
        }
    }

    override fun getRepoInterface(): Repo {
        return repo
    }

    override fun getSharedPreferenceHelper(): SPHelper {
        return spHelper
    }

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun canShowUsbAttachDialog(): Boolean {
        return false
    }

    override fun resetAllTexts() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        allowScreenshot()
        super.onCreate(savedInstanceState)

        // On first creation both lazy properties are first read here, so a launch intent without
        // the extras fails inside onCreate.
        if (savedInstanceState == null) {
            // Added to the back stack, so this fragment becomes entry 0 for popUpToFragment.
            val fragment = GetGarsaRelFragment.newInstance(subscriptionDetail, plans)

            fragmentTransaction(
                this,
                fragment,
                FragmentTransactionType.ADD, android.R.id.content, true)
        }
    }

    companion object {
        /**
         * Both extras read by the lazy properties are written here, under the keys from
         * PaymentConstant.
         */
        fun getIntent(
            context: Context,
            subscriptionDetail: SubscriptionDetail,
            plans: ArrayList<GarsaRelPlans>
        ): Intent {
            val intent = Intent(context, PaymentActivity::class.java)
            intent.putExtra(
                PaymentConstant.EXTRA_SUBSCRIPTION_DETAILS,
                subscriptionDetail
            )
            intent.putParcelableArrayListExtra(PaymentConstant.EXTRA_PLANS, plans)
            return intent
        }
    }

}
