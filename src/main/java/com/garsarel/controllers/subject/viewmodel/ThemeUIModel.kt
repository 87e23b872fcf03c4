/*
 * Data holder pairing a BackgroundComponent with a colorPrimary string.
 */
package com.garsarel.controllers.subject.viewmodel

import com.garsarel.controllers.customViews.BackgroundComponent

data class ThemeUIModel(val bgd : BackgroundComponent, val colorPrimary : String)
