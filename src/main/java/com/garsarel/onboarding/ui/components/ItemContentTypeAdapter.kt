/*
 * Turns a per-item content-type function into the per-index form that lazy lists take.
 */
package com.garsarel.onboarding.ui.components

class ItemContentTypeAdapter(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
