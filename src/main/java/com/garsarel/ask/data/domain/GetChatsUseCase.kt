/*
 * Contract for loading the conversations for a given grade.
 */
package com.garsarel.ask.data.domain

import unnamed.ResultFlow

interface GetChatsUseCase {
    suspend operator fun invoke(grade: String): ResultFlow
}
