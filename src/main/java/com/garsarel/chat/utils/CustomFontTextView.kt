package com.garsarel.chat.utils

import android.content.Context
import android.util.AttributeSet

/**
 * The chat layouts' name for the app's [com.garsarel.controllers.customViews.CustomFontTextView].
 */
class CustomFontTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : com.garsarel.controllers.customViews.CustomFontTextView(context, attrs, defStyleAttr)
