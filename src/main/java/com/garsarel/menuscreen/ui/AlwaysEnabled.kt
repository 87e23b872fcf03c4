/*
 * A no-argument predicate whose every call returns true.
 */
package com.garsarel.menuscreen.ui

internal val AlwaysEnabled: () -> Boolean = { true }
