/*
 * An offset callback that ignores every rv7 value it receives.
 */
package com.garsarel.ask.ui.components

import unnamed.rv7

private object UserInputIgnoreOffset : (rv7) -> Unit {
    override fun invoke(offset: rv7) = Unit
}
