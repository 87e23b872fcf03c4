/*
 * Contract for fetching the conversation count for a given grade.
 */
package com.garsarel.ask.data.domain

import unnamed.ResultFlow

interface GetTotalNumberOfChatsUseCase {
    suspend operator fun invoke(grade: String): ResultFlow
}
