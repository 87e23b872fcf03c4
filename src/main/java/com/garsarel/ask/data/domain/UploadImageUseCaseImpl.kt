/*
 * Passes the image straight to the chat repository, so the returned flow, its states and its
 * errors all come from there.
 */
package com.garsarel.ask.data.domain

import com.garsarel.ask.data.repository.ChatRepository
import java.io.File
import kotlinx.coroutines.flow.Flow

internal class UploadImageUseCaseImpl(
    private val chatRepository: ChatRepository,
) : UploadImageUseCase {
    override suspend fun invoke(image: File): Flow<UploadImageUiState> =
       chatRepository.uploadImage(image)
}
