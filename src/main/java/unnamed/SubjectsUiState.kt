package unnamed

import com.garsarel.sdk.db.table.v2.SubjectEntity

/**
 * The ask subjects as the subjects use case hands them on: loading, loaded (sorted, each with its
 * theme), or failed with a message.
 */
sealed class SubjectsUiState {
    object Loading : SubjectsUiState()

    data class Loaded(val subjects: List<SubjectEntity>) : SubjectsUiState()

    data class Error(val message: String) : SubjectsUiState()
}
