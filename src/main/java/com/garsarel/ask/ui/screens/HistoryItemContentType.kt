/*
 * Maps a list index to contentType applied to that item.
 */
package com.garsarel.ask.ui.screens

class HistoryItemContentType(private val contentType: (Any?) -> Any?, private val items: List<*>) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? = contentType(items[p1])
}
