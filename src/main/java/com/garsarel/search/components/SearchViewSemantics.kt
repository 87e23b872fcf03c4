/*
 * Semantics block that passes its receiver to p1a.a unchanged.
 */
package com.garsarel.search.components

import unnamed.p1a
import unnamed.q1a

internal object SearchViewSemantics : (q1a) -> Unit {
    override fun invoke(semantics: q1a) {
        p1a.a(semantics)
    }
}
