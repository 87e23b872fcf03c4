package com.garsarel.controllers.search.resultEmpty

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.garsarel.data.uiModel.UiLessonWithQuest

/** The recommended lessons arrived: shows them in the popular videos row, or hides the row. */
internal class PopularLessonsSuccess(
    private val fragment: SearchEmptyFragment,
) : (List<UiLessonWithQuest>) -> Unit {
    override fun invoke(lessons: List<UiLessonWithQuest>) {
        if (lessons.isEmpty()) {
            fragment.popularVideoViews(View.GONE)
            return
        }
        fragment.popularVideoViews(View.VISIBLE)
        fragment.popularVideoAdapter = PopularVideoAdapter(
            lessons,
            fragment::getThemeCallback,
            fragment.imageLoader,
            fragment::loadVideo
        )
        fragment.binding?.rvPopularVideoList?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            if (itemDecorationCount == 0) addItemDecoration(fragment.horizontalListItemDecoration)
            adapter = fragment.popularVideoAdapter
        }
    }
}

/** The recommended lessons could not be read: the row stays hidden and the error is shown. */
internal class PopularLessonsError(
    private val fragment: SearchEmptyFragment,
) : (String?) -> Unit {
    override fun invoke(error: String?) {
        fragment.popularVideoViews(View.GONE)
        fragment.showErrorSnackbar(error)
    }
}
