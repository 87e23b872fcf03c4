/*
 * Three confirmation outcomes: positive, negative, and negative carrying an action.
 */
package com.garsarel.ask.data.type

enum class AskConfirmationType {
    POSITIVE,
    NEGATIVE,
    NEGATIVE_WITH_ACTION
}
