/*
 * Groups one module with its live lesson rows; the list is empty by default and can be replaced
 * later.
 */
package com.garsarel.data.uiModel

import com.garsarel.data.db.table.TableLiveLessons

data class UiModulesAndLiveLesson(
    val module: UiModules,
    var tableLiveLessons: List<TableLiveLessons> = listOf(),
)
