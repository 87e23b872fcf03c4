/*
 * Forwards the image id to ChatRepository.deleteImage and returns its result as is.
 */
package com.garsarel.ask.data.domain

import com.garsarel.ask.data.repository.ChatRepository

class DeleteImageUseCaseImpl(
    private val chatRepository: ChatRepository
) : DeleteImageUseCase {

    override suspend fun invoke(imageId: String) =
        chatRepository.deleteImage(imageId)
}
