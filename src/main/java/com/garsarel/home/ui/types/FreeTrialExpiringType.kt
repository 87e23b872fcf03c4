/*
 * Names the two free-trial countdown stages that pick the expiring dialog's content.
 */
package com.garsarel.home.ui.types

enum class FreeTrialExpiringType {
    TWO_DAYS_LEFT,
    ONE_DAY_LEFT
}
