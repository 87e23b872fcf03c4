/*
 * Single callback receiving a token string; implementers decide its handling.
 */
package com.garsarel.chat.main.sendBird

interface LoginActions {
    fun updateToken(token: String)
}
