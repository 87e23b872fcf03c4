/*
 * Delegates setting and checking the displayed flag to injected functions, so whoever constructs
 * this class decides where the flag is stored.
 */
package com.garsarel.ask.data.domain

class UAskCameraSnapUseCaseImpl(
    private val saveDisplayed: () -> Unit,
    private val getDisplayed: () -> Boolean
) : UAskCameraSnapUseCase {
    override fun setDisplayed() {
        saveDisplayed.invoke()
    }

    override fun wasDisplayed(): Boolean {
        return getDisplayed.invoke()
    }
}
