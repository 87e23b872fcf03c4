/*
 * Base for screen view models that keep a single UiState in a StateFlow, which reduceState
 * replaces whole from the current value. setAction pushes actions onto a shared flow that init
 * collects, and each action passes a 300 ms gate before reaching the subclass's handleAction.
 * One-off effects travel through a rendezvous channel exposed as effectFlow. Refresh requests go
 * out on refreshEvents, and a forced refresh is sent once the first collector subscribes.
 */
package com.garsarel.viewmodel_util.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import unnamed.RefreshEvent
import unnamed.UiAction
import unnamed.UiState

abstract class BaseViewModel : ViewModel() {
    /**
     * Lazy, so the subclass override runs on first use rather than during this constructor.
     */
    protected val initialScreenState by lazy { createInitialScreenState() }

    /**
     * Starts at construction time, so an action arriving within 300 ms of creation is also
     * ignored.
     */
    private val lastTouchTime: MutableStateFlow<Long> = MutableStateFlow(System.currentTimeMillis())

    abstract fun createInitialScreenState(): UiState

    private val screenStateFlow by lazy {
        MutableStateFlow(initialScreenState)
    }

    val screenState: StateFlow<UiState> by lazy {
        screenStateFlow.asStateFlow()
    }

    val currentState: UiState
        get() = screenState.value

    /**
     * Has no replay or buffer, so emit waits for the collector started in init, and an action
     * emitted before that collector subscribes is lost.
     */
    private val actionChannel: MutableSharedFlow<UiAction> = MutableSharedFlow()
    private val actionFlow: SharedFlow<UiAction> = actionChannel.asSharedFlow()
    /**
     * Rendezvous channel: send suspends until effectFlow is being collected, and each effect
     * reaches only one collector.
     */
    private val effectChannel: Channel<Any> = Channel()
    val effectFlow: Flow<Any> = effectChannel.receiveAsFlow()

    val refreshEvents: MutableSharedFlow<RefreshEvent> = MutableSharedFlow()

    init {
        viewModelScope.launch {
            // With no replay, the initial refresh waits until a collector has subscribed.
            refreshEvents.subscriptionCount.first { it > 0 }
            refreshEvents.emit(RefreshEvent(true, false))
        }
        viewModelScope.launch {
            actionFlow.collect {
                avoidMultiTouch(it)
            }
        }
    }

    /**
     * The timestamp is written only after handleAction returns, so the gap counts from when the
     * previous action finished. For example, if that finished at 1000, an action at 1250 is
     * dropped and one at 1301 is handled.
     */
    suspend fun avoidMultiTouch(action: UiAction) {
        val now = System.currentTimeMillis()
        // Ignore clicks that happen too quickly (e.g. within 300ms)
        if (now - lastTouchTime.value <= 300L) return
        handleAction(action)
        lastTouchTime.value = System.currentTimeMillis()
    }

    protected abstract suspend fun handleAction(action: UiAction)


    fun setAction(action: UiAction) {
        viewModelScope.launch { actionChannel.emit(action) }
    }

    /**
     * The builder runs inside the launched coroutine, not at the call site.
     */
    protected fun setEffect(builder: () -> Any): Job = viewModelScope.launch { effectChannel.send(builder()) }

    protected fun reduceState(reducer: UiState.() -> UiState) {
        // Applies the reducer to the current snapshot and publishes it; the StateFlow emits
        // nothing if the result equals the old value.
        screenStateFlow.value = currentState.reducer()
    }

    /**
     * refreshEvents has no replay, so an event emitted while nothing collects it is lost.
     */
    fun refresh(isForceRefresh: Boolean, isAutoRefresh: Boolean) {
        viewModelScope.launch {
            refreshEvents.emit(RefreshEvent(isForceRefresh, isAutoRefresh))
        }
    }
}
