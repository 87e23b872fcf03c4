package com.garsarel.ask.data.domain

import unnamed.ResultFlow

/**
 * Takes no arguments and returns a ResultFlow of subjects.
 */
interface SubjectsUseCase {
    suspend operator fun invoke(): ResultFlow
}
