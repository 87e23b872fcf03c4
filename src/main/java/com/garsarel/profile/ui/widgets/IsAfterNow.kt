/*
 * True only for epoch milliseconds strictly later than the current time, so a value equal to now
 * gives false.
 */
package com.garsarel.profile.ui.widgets

import java.util.Calendar

internal object IsAfterNow : (Long) -> Boolean {
    override fun invoke(it: Long): Boolean {
        return it > Calendar.getInstance().timeInMillis
    }
}
