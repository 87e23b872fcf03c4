/*
 * Status constants; the JvmName sets the Java facade class to BaseResponseKt.
 */
@file:JvmName("BaseResponseKt")

package com.garsarel.data.api.response

const val STATUS_FAILURE = "error"
const val STATUS_SUCCESS = "success"
