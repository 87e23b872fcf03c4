package com.norbedor.checkout.ui

/**
 * Wraps a value that should be handled only once.
 */
class Consumable<out T>(
    private val content: T,
) {

    var hasBeenRead: Boolean = false
        private set

    fun readContent(): T? = if (hasBeenRead) {
        null
    } else {
        hasBeenRead = true
        content
    }

    fun consumeIfAvailable(consumer: (T) -> Unit): Boolean {
        // True only when the consumer ran; a null content is marked read without running it.
        return readContent()?.let(consumer) != null
    }

    fun peekContent(): T = content
}
