package com.garsarel.sdk.api

/**
 * What an API client is built with: the server's base URL and the access token it starts with
 * (none until a login hands one over through setBearerToken).
 */
class ApiConfig(
    val baseUrl: String,
    private val accessToken: String? = null,
) {
    fun getAccessToken(): String? = accessToken
}
