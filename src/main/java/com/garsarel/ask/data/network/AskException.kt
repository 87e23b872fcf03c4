/*
 * Exception type whose message defaults to a generic failure text.
 */
package com.garsarel.ask.data.network

class AskException(message: String = "Something went wrong") : Exception(message)
