/*
 * Prints each chat history error to standard output after a fixed prefix.
 */
package com.garsarel.controllers.dashboard

import com.garsarel.chat.main.model.ErrorData

val logoutErrorLogger: (ErrorData) -> Unit = { err ->
    val msg = "GARSAREL CHAT HISTORY ERROR" + err.message
    print(msg)
}
