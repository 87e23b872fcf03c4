/*
 * Returns null for any argument; HistoryListContent uses it for every row's content type.
 */
package com.garsarel.ask.ui.screens

object HistoryItemNullType : Function1<Any?, Nothing?> {
    override fun invoke(p1: Any?): Nothing? = null
}
