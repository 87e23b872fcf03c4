/*
 * Two ways a fragment transaction can place a fragment.
 */
package com.garsarel.util.extensions

enum class FragmentTransactionType {
    ADD,
    REPLACE
}
