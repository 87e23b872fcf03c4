/*
 * Contract for uploading an image file and observing the outcome as states.
 */
package com.garsarel.ask.data.domain

import java.io.File
import kotlinx.coroutines.flow.Flow

interface UploadImageUseCase {
    suspend operator fun invoke(image: File): Flow<UploadImageUiState>
}
