/*
 * Observes the list of quests to continue and passes every emitted list, empty ones included, to
 * setUpResumeJourney.
 */
package com.garsarel.controllers.dashboard.home

import androidx.lifecycle.Observer
import com.garsarel.data.db.DashboardContinueQuest

internal class ResumeQuestObserver(private val fragment: HomeFragment) : Observer<List<DashboardContinueQuest>> {
    override fun onChanged(it: List<DashboardContinueQuest>) {
        fragment.setUpResumeJourney(it)
    }
}
