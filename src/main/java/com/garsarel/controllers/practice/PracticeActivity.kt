/*
 * Hosts the practice flow: it reads chapter, subject and theme data from its launching intent and,
 * on a first start, adds a BeginResumePracticeFragment over the window's content area. Callers
 * should build the intent with getIntent, because onCreate force-unwraps the extras and the three
 * strings and throws if any of them is missing. The activity gives its base class no repository,
 * preferences helper or text reset, returning null or doing nothing for those hooks.
 */
package com.garsarel.controllers.practice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseActivity
import com.garsarel.controllers.base.BaseFragmentActivity
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.util.extensions.FragmentTransactionType
import com.garsarel.util.extensions.fragmentTransaction

class PracticeActivity : BaseFragmentActivity() {

    private var chapterId: Long = -1L
    private lateinit var chapterName: String
    private lateinit var subjectName: String
    private lateinit var themeKey: String

    companion object {
        private const val EXTRA_THEME_KEY = "themeKey"
        private const val EXTRA_CHAPTER_ID = "chapterId"
        private const val EXTRA_CHAPTER_NAME = "chapterName"
        private const val EXTRA_SUBJECT_ID = "subjectId"
        private const val EXTRA_SUBJECT_NAME = "subjectName"

        /**
         * Builds the only intent shape that onCreate accepts, storing each argument under its
         * matching EXTRA_ key.
         */
        fun getIntent(context: Context,
                      themeKey: String,
                      chapterId: Long,
                      chapterName: String,
                      subjectId: Long,
                      subjectName: String): Intent =
                Intent(context, PracticeActivity::class.java).apply {
                    putExtra(EXTRA_THEME_KEY, themeKey)
                    putExtra(EXTRA_CHAPTER_ID, chapterId)
                    putExtra(EXTRA_CHAPTER_NAME, chapterName)
                    putExtra(EXTRA_SUBJECT_ID, subjectId)
                    putExtra(EXTRA_SUBJECT_NAME, subjectName)
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras!!
        themeKey = extras.getString(EXTRA_THEME_KEY)!!
        // A missing chapter id reads as -1, the same value the field starts with. A missing
        // subject id below reads as 0, which is the getLong default.
        chapterId = extras.getLong(EXTRA_CHAPTER_ID, -1)
        chapterName = extras.getString(EXTRA_CHAPTER_NAME)!!
        subjectName = extras.getString(EXTRA_SUBJECT_NAME)!!
        val subjectId: Long = extras.getLong(EXTRA_SUBJECT_ID)

        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the fragment that was already added, and adding it again would stack a second
        // copy.
        if (savedInstanceState == null) fragmentTransaction(
                this,
                BeginResumePracticeFragment.newInstance(
                        themeKey, chapterId, chapterName, subjectId, subjectName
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

    override fun getRepoInterface(): Repo? = null

    override fun getSharedPreferenceHelper(): SPHelper? = null

    override fun resetAllTexts() {}

    /**
     * The cast makes this call resolve to the component's inject that takes a BaseActivity.
     */
    override fun inject() {
        GarsaRelApp.mainComponent.inject(this as BaseActivity)
    }
}
