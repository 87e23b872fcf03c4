/*
 * Default item labeller that renders any value, null included, through its toString result.
 */
package com.garsarel.designsystem.components

internal val DefaultItemToName: (Any?) -> String = { it.toString() }
