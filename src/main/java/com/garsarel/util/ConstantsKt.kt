/*
 * Defines one top-level constant that caps how many downloads run at once.
 */
package com.garsarel.util

const val FETCH_DOWNLOAD_CONCURRENT_LIMIT = 4
