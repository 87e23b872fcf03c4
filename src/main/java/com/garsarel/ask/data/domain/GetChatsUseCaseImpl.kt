/*
 * Passes the grade to ChatRepository.getChats and returns its result unchanged.
 */
package com.garsarel.ask.data.domain

import com.garsarel.ask.data.repository.ChatRepository

class GetChatsUseCaseImpl(
    private val chatRepository: ChatRepository
) : GetChatsUseCase {

    override suspend operator fun invoke(grade: String) =
        chatRepository.getChats(grade)
}
