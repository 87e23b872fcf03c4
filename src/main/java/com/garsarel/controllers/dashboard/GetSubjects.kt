/*
 * Bridges a flow of subject UI states into a live data builder by re-emitting each collected value
 * unchanged into the given scope.
 */
package com.garsarel.controllers.dashboard

import androidx.lifecycle.LiveDataScope

import com.garsarel.data.db.table.v2.SubjectEntity
import com.garsarel.util.UiState

import kotlinx.coroutines.flow.FlowCollector

// forwards every subjects state to the live data scope
class GetSubjectsCollector(
    private val liveDataScope: LiveDataScope<UiState<List<SubjectEntity>>>
) : FlowCollector<UiState<List<SubjectEntity>>> {

    override suspend fun emit(value: UiState<List<SubjectEntity>>) {
        liveDataScope.emit(value)
    }

}
