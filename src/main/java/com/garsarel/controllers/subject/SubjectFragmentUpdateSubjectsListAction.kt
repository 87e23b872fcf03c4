/*
 * Accepts a UiState holding a list of SubjectEntity and performs no action for any state it
 * receives.
 */
package com.garsarel.controllers.subject

import com.garsarel.data.db.table.v2.SubjectEntity
import com.garsarel.util.UiState

internal object SubjectFragmentUpdateSubjectsListAction : (UiState<List<SubjectEntity>>) -> Unit {

    override fun invoke(uiState: UiState<List<SubjectEntity>>) {
    }

}
