/*
 * Maps an index to key(items[index]); an out-of-range index throws.
 */
package com.garsarel.home.ui.widgets.homeScreenLiveClass

class KeyedItemLookup(val key: (Any?) -> Any?,
                      val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
