package com.garsarel.sdk.utils

import unnamed.i75

/**
 * Only the response is kept, so message and cause stay null.
 */
class UnexpectedHttpResponseException(val response: i75) : Exception()
