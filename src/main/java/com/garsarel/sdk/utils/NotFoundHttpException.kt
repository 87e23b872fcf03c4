/*
 * Exception whose message is supplied directly through the overridden message property.
 */
package com.garsarel.sdk.utils

class NotFoundHttpException(override val message: String) : Exception()
