package com.garsarel.sdk.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.RefreshEvent
import unnamed.UiAction
import unnamed.UiState

/**
 * @param Action Represents any input coming from the UI (clicks, swipes etc).
 * @param ViewState The representation for a view state.
 * @param ViewEffect The representation for a one-time event.
 */
internal abstract class BaseViewModel<Action : UiAction, ViewState : UiState, ViewEffect>
    : ViewModel() {

    abstract fun createInitialState(): ViewState

    /**
     * Handles the action unless the last one was handled within 300 ms.
     */
    private suspend fun avoidMultiTouch(action: Action) {
        // lastActionTime starts at construction, so actions in the first 300 ms are dropped.
        // Dropped actions are lost, not queued.
        if (System.currentTimeMillis() - lastActionTime.value <= 300L) {
            return
        }
        handleAction(action)
        // This is stamped after handling, so the 300 ms window starts when the handler returns.
        lastActionTime.value = System.currentTimeMillis()
    }

    abstract suspend fun handleAction(action: Action)

    // state
    private val lastActionTime = MutableStateFlow(System.currentTimeMillis())

    /**
     * The lazy call keeps the abstract createInitialState from running during base-class
     * construction.
     */
    val initialScreenState by lazy { createInitialState() }
    private val _screenState by lazy { MutableStateFlow(initialScreenState) }
    val screenState: StateFlow<ViewState> by lazy { _screenState.asStateFlow() }

    // action
    private val actionChannelFlow = MutableSharedFlow<Action>()
    private val actionFlow = actionChannelFlow.asSharedFlow()

    // effect
    private val effectChannel = Channel<ViewEffect?>()
    /**
     * A rendezvous channel read with receiveAsFlow delivers each effect to only one collector.
     */
    val effectFlow = effectChannel.receiveAsFlow()

    // refresh
    private val refreshEvents = MutableSharedFlow<RefreshEvent>()

    init {
        viewModelScope.launch {
            refreshEvents.emit(RefreshEvent(true, false))

            // Actions are handled one at a time, in order, by this single collector.
            actionFlow.collect {
                avoidMultiTouch(it)
            }
        }
    }

    val currentState: ViewState
        get() = screenState.value

    fun refresh(isForceRefresh: Boolean, isAutoRefresh: Boolean) {
        viewModelScope.launch {
            refreshEvents.emit(RefreshEvent(isForceRefresh, isAutoRefresh))
        }
    }

    /**
     * Set new action.
     */
    fun setAction(action: Action) {
        viewModelScope.launch {
            // The flow has no buffer, so emit suspends until the collector above has taken the
            // action.
            actionChannelFlow.emit(action)
        }
    }

    /**
     * Set new effect.
     */
    fun setEffect(builder: () -> ViewEffect?): Job {
        return viewModelScope.launch {
            // send suspends until a collector receives. Cancelling the returned Job abandons a
            // pending effect.
            return@launch effectChannel.send(builder())
        }
    }

    /**
     * Reduce a new Screen State to be displayed
     * @param reduce Will take a state and return a new Screen State
     */
    fun reduceState(reduce: ViewState.() -> ViewState) {
        _screenState.value = reduce(currentState)
    }

}
