/*
 * Semantics block that hands its receiver to p1a.a unchanged.
 */
package com.garsarel.search.components

import unnamed.p1a
import unnamed.q1a

internal object SearchResultSemantics : (q1a) -> Unit {

    override fun invoke(semantics: q1a) {
        p1a.a(semantics)
    }
}
