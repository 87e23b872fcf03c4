package com.garsarel.core.ui

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's activities: an AppCompat activity whose content view is [contentLayoutId]
 * when one is given (0 sets none, for activities that set their own content).
 */
open class BaseActivity(@LayoutRes contentLayoutId: Int = 0) : AppCompatActivity(contentLayoutId)
