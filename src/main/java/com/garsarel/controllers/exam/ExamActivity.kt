/*
 * Hosts the exam list screen for one grade. A caller builds the launch intent with newIntent,
 * which stores the grade id as an extra. onCreate reads that id back and adds an ExamListFragment
 * for it into the window's content view. The base activity gets the injected repository and
 * preference helper through the two getter overrides, and inject() fills those fields from the
 * app's main component.
 */
package com.garsarel.controllers.exam

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragmentActivity
import com.garsarel.controllers.exam.fragments.ExamListFragment
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.util.extensions.FragmentTransactionType
import com.garsarel.util.extensions.fragmentTransaction

import javax.inject.Inject

/*
    Activity to host the Exam Screen.
 */
class ExamActivity: BaseFragmentActivity() {

    companion object {
        const val ARG_SELECTED_GRADE_ID = "selected_grade_id"

        /**
         * Only ExamActivity reads this extra, in onCreate under the same key.
         */
        fun newIntent(context: Context, gradeId: Long): Intent {
            val intent = Intent(context, ExamActivity::class.java)
            intent.putExtra(ARG_SELECTED_GRADE_ID, gradeId)
            return intent
        }
    }

    @Inject
    lateinit var repo: Repo

    @Inject
    lateinit var spHelper: SPHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on first creation: after recreation the restored fragment
        // already exists, so adding again would stack a duplicate. A missing extra falls back to
        // grade id 1.
        if (savedInstanceState == null) fragmentTransaction(
            ExamListFragment.newInstance(
                intent.getLongExtra(ARG_SELECTED_GRADE_ID, 1)
            ),
            FragmentTransactionType.ADD,
            android.R.id.content,
            true,
            0,
            0,
            0,
            0
        )
    }

    /**
     * Fills repo and spHelper, which must happen before the getters below are called.
     */
    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun getRepoInterface(): Repo {
        return repo
    }

    override fun getSharedPreferenceHelper(): SPHelper {
        return spHelper
    }

    override fun resetAllTexts() { }
}
