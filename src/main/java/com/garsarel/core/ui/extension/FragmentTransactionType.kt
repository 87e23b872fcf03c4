/*
 * Two kinds of fragment transaction: adding or replacing a fragment.
 */
package com.garsarel.core.ui.extension

enum class FragmentTransactionType {
    ADD, REPLACE
}
