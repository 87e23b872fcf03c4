/*
 * Pairs each action constant with the text label it carries.
 */
package com.garsarel.controllers.customViews

enum class Actions(val value: String) {
    MARK_AS_READ("mark all as read"),
    CLEAR_ALL("clear all")

}
