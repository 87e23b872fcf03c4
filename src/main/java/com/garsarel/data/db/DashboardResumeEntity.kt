package com.garsarel.data.db

import com.garsarel.data.uiModel.UiLesson

// <-------- Dashboard Resume Model --------->
data class DashboardResumeEntity(
    val dashboardContinueQuests: List<DashboardContinueQuest>,
    val dashboardResumeLessons: List<UiLesson>
)
