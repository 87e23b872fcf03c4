/*
 * Shows one profile screen, picked by an integer id carried in the launching intent. newIntent
 * stores the id, and onCreate reads it back and adds either the avatar chooser or the profile view
 * fragment into the activity's content area. inject() fills repo and spHelper from the app's main
 * component, and the two getters return those same instances, so they must not be read before
 * injection has run.
 */
package com.garsarel.controllers.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragmentActivity
import com.garsarel.controllers.profile.chooseAvatar.ChooseAvatarFragment
import com.garsarel.controllers.profile.profileView.ViewProfileFragment
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.util.extensions.FragmentTransactionType
import com.garsarel.util.extensions.fragmentTransaction
import javax.inject.Inject

class ProfileActivity : BaseFragmentActivity() {
    @Inject lateinit var repo: Repo
    @Inject lateinit var spHelper: SPHelper

    companion object {
        const val FRAGMENT_ID_VIEW_PROFILE = 1
        const val FRAGMENT_ID_CHOOSE_AVATAR = 2
        private const val EXTRA_FRAGMENT_ID = "fragmentId"

        /**
         * Pass FRAGMENT_ID_VIEW_PROFILE or FRAGMENT_ID_CHOOSE_AVATAR. For example, an id of 2 adds
         * ChooseAvatarFragment, while any other value adds no fragment at all.
         */
        fun newIntent(context: Context, fragmentId: Int): Intent {
            val intent = Intent(context, ProfileActivity::class.java)
            intent.putExtra(EXTRA_FRAGMENT_ID, fragmentId)
            return intent
        }
    }

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun getRepoInterface(): Repo {
        return repo
    }

    override fun getSharedPreferenceHelper(): SPHelper {
        return spHelper
    }

    override fun resetAllTexts() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the one already added and adding again would stack a duplicate.
        if (savedInstanceState == null) intent?.extras?.let { bundle ->
            bundle.get(EXTRA_FRAGMENT_ID)?.let {
                if (it == FRAGMENT_ID_CHOOSE_AVATAR) {
                    fragmentTransaction(
                        ChooseAvatarFragment.newInstance(),
                        FragmentTransactionType.ADD,
                        android.R.id.content,
                        true,
                        0,
                        0,
                        0,
                        0
                    )
                } else if (it == FRAGMENT_ID_VIEW_PROFILE) {
                    fragmentTransaction(
                        ViewProfileFragment.newInstance(),
                        FragmentTransactionType.ADD,
                        android.R.id.content,
                        true,
                        0,
                        0,
                        0,
                        0
                    )
                }
            }
        }
    }

}
