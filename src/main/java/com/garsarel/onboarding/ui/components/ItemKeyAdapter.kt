/*
 * Turns a per-item key function into a per-index one for lazy lists.
 */
package com.garsarel.onboarding.ui.components

class ItemKeyAdapter(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
