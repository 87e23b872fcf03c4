/*
 * Names the three steps a login screen can be in.
 */
package com.garsarel.controllers.authentication

enum class LoginScreenState {
    RESOLVE_ACCOUNT,
    ENTER_PASSWORD,
    RESET_PASSWORD
}
