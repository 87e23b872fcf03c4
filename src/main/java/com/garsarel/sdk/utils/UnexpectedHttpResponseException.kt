/*
 * Exception that keeps the Ktor HTTP response that did not match what was expected.
 */
package com.garsarel.sdk.utils

import io.ktor.client.statement.HttpResponse as i75

class UnexpectedHttpResponseException(val response: i75) : Exception()
