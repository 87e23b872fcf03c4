/*
 * Pairs a date, which may be null, with its UiModulesAndLiveLesson items.
 */
package com.garsarel.data.uiModel

import java.util.Date

data class UiModulesByDate(
    val date : Date? ,
    val list: List<UiModulesAndLiveLesson>
)
