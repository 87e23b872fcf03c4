/*
 * Single callback taking no arguments; implementers supply all behavior.
 */
package com.garsarel.chat.main.sendBird

interface FileDownloaded {
    fun onDownloaded()
}
