package com.garsarel.search.components

import unnamed.gf7

internal class ClearSearchTextAction(
    private val state: gf7<String>,
) : Function0<Unit> {
    override fun invoke() {
        // Empty text makes SearchActionIcon switch back to the voice search icon.
        state.value = ""
    }
}
