/*
 * A sealed result with exactly two cases, Success and Failure, and no payload.
 */
package com.garsarel.controllers.videoDownload.viewModel

sealed class DeleteVideosUIState {
    object Success : DeleteVideosUIState()
    object Failure : DeleteVideosUIState()
}
