/*
 * Returns null for any argument; SubjectListScope uses it for content types.
 */
package com.garsarel.home.ui.widgets.homeScreenLiveClass

object DefaultItemKey : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        return null
    }
}
