/*
 * Picks a request's HTTP verb; Post, Put and Patch carry a typed body, Get and Delete carry none.
 */
package com.garsarel.sdk.api

sealed class EndpointMethod {
    data class Post<T>(val body: T) : EndpointMethod()
    data class Put<T>(val body: T) : EndpointMethod()
    data class Patch<T>(val body: T) : EndpointMethod()
    data object Get : EndpointMethod()
    data object Delete : EndpointMethod()
}
