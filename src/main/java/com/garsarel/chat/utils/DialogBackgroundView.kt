package com.garsarel.chat.utils

import android.content.Context
import android.util.AttributeSet

/**
 * The chat layouts' name for the app's [com.garsarel.controllers.customViews.DialogBackgroundView].
 */
class DialogBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.garsarel.controllers.customViews.DialogBackgroundView(context, attrs, defStyleAttr)
