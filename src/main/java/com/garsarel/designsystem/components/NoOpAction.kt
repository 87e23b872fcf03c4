/*
 * Supplies one shared () -> Unit callback that does nothing when invoked.
 */
package com.garsarel.designsystem.components

private object NoOpAction : () -> Unit {
    override fun invoke() {}
}
