/*
 * Base for analysis fragments that reload when the chosen subject changes. onResume always shows
 * the progress bar and calls setData. subjectChanged stores the new id, theme key and name and,
 * while resumed, refetches only for a different id; otherwise it redraws with setView if no load
 * is running. progressBarCallback forwards every loading-state change to the host.
 */
package com.garsarel.controllers.learningAnalysis.fragments

import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.subject.SubjectActivity

abstract class SubjectChangeFragment : BaseFragment() {
    protected var subjectId: Long = -1
    protected var subjectName: String? = null
    protected var subjectThemeKey = "mathematics_english"
    private var isPressed: Boolean = false

    private var isProgressVisible: Boolean = false
    /**
     * Only checkAndSetData updates this and onResume leaves it, so the first change after a resume
     * refetches unless the id equals the stored one.
     */
    private var lastSelectedSubjectId: Long = 0
    var progressBarCallback: ((status: Boolean) -> Unit)? = null


    fun subjectChanged(id: Long, key: String, name: String?) {
        this.subjectThemeKey = key
        this.subjectId = id
        this.subjectName = name
        if (isResumed)
            checkAndSetData()
    }

    override fun onResume() {
        super.onResume()
        callForData()
    }

    private fun callForData() {
        setProgressBarStatus(true)
        setData()
    }

    /**
     * With an unchanged id and a load still running, nothing is done here and the pending load is
     * left to finish.
     */
    private fun checkAndSetData() {
        if(lastSelectedSubjectId != subjectId){
            lastSelectedSubjectId = subjectId
            callForData()
        }else if(!isProgressVisible)
            setView()
    }

    protected fun startButtonPressed() {
        isPressed = true
        // -1 (all subjects) closes the host activity instead of opening a subject; otherwise
        // subjectName!! throws when no name was set.
        if (subjectId == -1L)
            activity?.finish()
        else {
            appAnalytics.trackWebEngage("Start_Test")
            appAnalytics.trackAdjust("emo5y6")
            startActivity(SubjectActivity.getIntent(requireActivity(), subjectId, subjectThemeKey, subjectName!!))
        }
    }

    protected fun setProgressBarStatus(status: Boolean) {
        isProgressVisible = status
        progressBarCallback?.invoke(status)
    }

    abstract fun setData()

    abstract fun setView()
}
