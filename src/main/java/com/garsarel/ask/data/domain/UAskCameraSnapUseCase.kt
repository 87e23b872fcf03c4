/*
 * Contract for marking something as displayed and later checking that flag.
 */
package com.garsarel.ask.data.domain

interface UAskCameraSnapUseCase {
    fun setDisplayed()
    fun wasDisplayed(): Boolean
}
