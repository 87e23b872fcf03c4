package com.garsarel.camera.ui.components

/**
 * Forwards a transparent button click to the caller's handler.
 */
internal class CameraTransparentButtonOnClick(
    private val onClick: () -> Unit,
) : () -> Unit {
    /**
     * Calls the caller's handler on every invocation and adds no behavior of its own.
     */
    override fun invoke() = onClick()
}
