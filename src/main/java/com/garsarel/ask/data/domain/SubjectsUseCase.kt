package com.garsarel.ask.data.domain

import kotlinx.coroutines.flow.Flow
import unnamed.SubjectsUiState

/**
 * Takes no arguments and returns a flow of the subjects' state.
 */
interface SubjectsUseCase {
    suspend operator fun invoke(): Flow<SubjectsUiState>
}
