package com.garsarel.chat.utils

import android.content.Context
import android.util.AttributeSet

/**
 * The chat layouts' name for the app's [com.garsarel.controllers.customViews.CustomFontButton].
 */
class CustomFontButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.garsarel.R.attr.buttonStyle
) : com.garsarel.controllers.customViews.CustomFontButton(context, attrs, defStyleAttr)
