/*
 * Function that returns null for every item, whatever it is given.
 */
package com.garsarel.onboarding.ui.components

object EmptyKeyFunction : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
