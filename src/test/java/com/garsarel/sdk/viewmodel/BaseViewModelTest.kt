/*
 * Subclasses BaseViewModel with a small Clicks model that records each handled action and raises a
 * counter through reduceState. Actions are sent with setAction and effects with setEffect. setMain
 * installs an UnconfinedTestDispatcher, so work the base launches on Main starts at once on the
 * calling thread, and handled and currentState can be checked right after the calls. resetMain
 * undoes this after each test.
 */
package com.garsarel.sdk.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import unnamed.UiAction
import unnamed.UiState

/** The Compose screens' view models take clicks through this base. */
@OptIn(ExperimentalCoroutinesApi::class)
class BaseViewModelTest {

    data class Taps(val count: Int) : UiState
    data class Tap(val n: Int) : UiAction

    /**
     * The type arguments are, in order, the action, the state and the effect type.
     */
    private class Clicks : BaseViewModel<Tap, Taps, String>() {
        val handled = mutableListOf<Int>()
        override fun createInitialState() = Taps(0)
        override suspend fun handleAction(action: Tap) {
            handled += action.n
            reduceState { copy(count = count + 1) }
        }
    }

    @Before fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())
    @After fun reset() = Dispatchers.resetMain()

    @Test
    fun tapsWithin300MsOfTheLastHandledOneAreDropped() {
        val vm = Clicks()
        // Tap(0) is dropped because it comes within 300 ms of the view model's creation, so the
        // window also counts from creation.
        vm.setAction(Tap(0)) // too soon after the screen opened
        Thread.sleep(350)
        vm.setAction(Tap(1))
        vm.setAction(Tap(2)) // double tap
        Thread.sleep(350)
        vm.setAction(Tap(3))
        // Tap(0) falls inside the opening window, Tap(1) comes 350 ms later and is kept, Tap(2)
        // comes right after Tap(1) and is dropped, and Tap(3) is kept. That leaves [1, 3] and a
        // count of 2.
        assertEquals(listOf(1, 3), vm.handled)
        assertEquals(Taps(2), vm.currentState)
    }

    @Test
    fun effectIsDeliveredToTheScreen() = runBlocking {
        val vm = Clicks()
        vm.setEffect { "navigate" }
        // The effect is set before anything collects, and first() still receives it, so an effect
        // sent early is not lost.
        assertEquals("navigate", vm.effectFlow.first())
    }
}
