/*
 * Holds one navigation row: its icon and name resource ids, an enabled flag that defaults to true,
 * and its click action.
 */
package com.garsarel.controllers.customViews

data class NavItemUiModel (val iconResource: Int,
                           var nameResource: Int,
                           var isEnable: Boolean = true,
                           val onClickListener:()-> Unit
                           )
