/*
 * The three states a response can be in: loading, success or error.
 */
package com.garsarel.util

enum class ResponseState
{
    LOADING,
    SUCCESS,
    ERROR
}
