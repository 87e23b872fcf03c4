/*
 * Declares a contract whose implementers expose a mutable linked list of integer steps.
 */
package com.garsarel.deeplinking

import java.util.LinkedList

interface BaseDeepLinkingHandler {
    val steps: LinkedList<Int>
}
