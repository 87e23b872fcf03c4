/*
 * Mutable boolean box shared by reference, so later changes reach every holder.
 */
package com.garsarel.controllers.customViews.testExamToolbar

data class BooleanWrapper(var isViewClickable: Boolean)
