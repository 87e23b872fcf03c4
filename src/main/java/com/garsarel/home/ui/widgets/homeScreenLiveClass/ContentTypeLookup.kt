/*
 * Maps a list index to contentType applied to that item; out-of-range indexes throw.
 */
package com.garsarel.home.ui.widgets.homeScreenLiveClass

class ContentTypeLookup(val contentType: (Any?) -> Any?,
                              val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
