package com.garsarel.controllers.dashboard.home

import androidx.lifecycle.Observer
import com.garsarel.controllers.dashboard.videoLibrary.adapter.QuestAdapter
import com.garsarel.data.uiModel.UiRecommendedQuest

/**
 * Observes for the change in recommended quests and
 * submits them to the [QuestAdapter]
 */
internal class RecommendedQuestObserver(
    private val fragment: HomeFragment,
) : Observer<List<UiRecommendedQuest>> {

    override fun onChanged(value: List<UiRecommendedQuest>) {
        // While recommendedQuestAdapter is null the list is dropped, not kept for later.
        fragment.recommendedQuestAdapter?.setList(value)
    }
}
