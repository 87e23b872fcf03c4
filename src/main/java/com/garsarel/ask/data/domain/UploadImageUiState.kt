package com.garsarel.ask.data.domain

import com.garsarel.ask.data.type.UploadImageResponse

/**
 * One upload's outcome as the camera screen gets it: the server's reading of the image, or why it
 * failed.
 */
typealias UploadImageUiState = Result<UploadImageResponse>
