/*
 * Delegates to ChatRepository.getTotalNumberOfChats with the grade and returns that result with no
 * further processing.
 */
package com.garsarel.ask.data.domain

import com.garsarel.ask.data.repository.ChatRepository

class GetTotalNumberOfChatsUseCaseImpl(
    private val chatRepository: ChatRepository
) : GetTotalNumberOfChatsUseCase {

    override suspend operator fun invoke(grade: String) =
        chatRepository.getTotalNumberOfChats(grade)
}
