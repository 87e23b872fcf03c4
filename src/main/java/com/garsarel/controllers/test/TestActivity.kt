/*
 * Hosts the test list for one chapter. newIntent packs a chapter id, chapter name and subject
 * theme key as extras, and onCreate reads them back under the same keys and places a
 * TestListFragment built from them into android.R.id.content. Repo and SPHelper are field-injected
 * in inject() and returned by the overridden getters.
 */
package com.garsarel.controllers.test

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragmentActivity
import com.garsarel.controllers.test.fragments.TestListFragment
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.util.extensions.FragmentTransactionType
import com.garsarel.util.extensions.fragmentTransaction

import javax.inject.Inject

class TestActivity : BaseFragmentActivity() {

    @Inject
    lateinit var repo: Repo

    @Inject
    lateinit var spHelper: SPHelper

    /**
     * Overwritten in onCreate. Bundle.getLong gives 0 rather than null for a missing key, so this
     * becomes null only when the intent carries no extras at all.
     */
    private var chapterId: Long? = -1
    private var chapterName: String? = null
    private var subjectThemeKey: String? = null

    companion object {
        /**
         * These keys must match between newIntent and the reads in onCreate. A mismatch on one
         * side silently yields null strings and a zero id.
         */
        private const val EXTRA_CHAPTER_ID = "chapterId"
        private const val EXTRA_CHAPTER_NAME = "chapterName"
        private const val EXTRA_SUBJECT_THEME_KEY = "subjectThemeKey"

        fun newIntent(
            context: Context,
            chapterId: Long,
            chapterName: String,
            subjectThemeKey: String
        ): Intent =
            Intent(context, TestActivity::class.java).apply {
                putExtra(EXTRA_CHAPTER_ID, chapterId)
                putExtra(EXTRA_CHAPTER_NAME, chapterName)
                putExtra(EXTRA_SUBJECT_THEME_KEY, subjectThemeKey)
            }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chapterId = intent.extras?.getLong(EXTRA_CHAPTER_ID)
        chapterName = intent.extras?.getString(EXTRA_CHAPTER_NAME)
        subjectThemeKey = intent.extras?.getString(EXTRA_SUBJECT_THEME_KEY)


        // The list fragment is added only on first creation and when all three extras were read. If
        // any is null, nothing is placed in the content view.
        if (savedInstanceState == null) chapterId?.let { chapterId ->
            chapterName?.let { chapterName ->
                subjectThemeKey?.let { subjectThemeKey ->
                    fragmentTransaction(
                        TestListFragment.newInstance(chapterId, chapterName, subjectThemeKey),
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

    /**
     * Fills the lateinit repo and spHelper. Until this has run, the two getters below throw
     * UninitializedPropertyAccessException.
     */
    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun resetAllTexts() {
    }

    override fun getRepoInterface(): Repo {
        return repo
    }

    override fun getSharedPreferenceHelper(): SPHelper {
        return spHelper
    }
}
