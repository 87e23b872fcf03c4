/*
 * Hosts the question-typing screen. It reads the subject id and two flags from its launch intent
 * and adds a TypeQuestionFragment built from them into the content view.
 */
package com.garsarel.controllers.askQuestion.typeQuestion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragmentActivity
import com.garsarel.util.extensions.FragmentTransactionType
import com.garsarel.util.extensions.fragmentTransaction

class TypeQuestionActivity : BaseFragmentActivity() {
    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    private var subjectId: Long = 0

    companion object {
        const val SUBJECT_ID = "subject_id"

        /**
         * Without a subject id, onCreate reads the default of 0.
         */
        fun newIntent(context: Context) : Intent {
            return Intent(context, TypeQuestionActivity::class.java)
        }

        fun newIntent(context: Context, subjectId: Long) : Intent {
            return Intent(context, TypeQuestionActivity::class.java).apply {
                putExtra(SUBJECT_ID, subjectId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subjectId = intent.getLongExtra(SUBJECT_ID, 0)

        // Neither newIntent puts these flags, so they take their defaults, true and false, unless
        // a caller adds them.
        val toQuestion = intent?.getBooleanExtra("toQuestion", true) ?: true
        val toFinish = intent?.getBooleanExtra("toFinish", false) ?: false

        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState != null) return
        fragmentTransaction(
            this,
            TypeQuestionFragment.newInstance(
                toQuestion = toQuestion,
                toFinish = toFinish,
                subjectId = subjectId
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
}
