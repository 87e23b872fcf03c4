package com.garsarel.controllers.customViews

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet

/**
 * A [CustomFontTextView] that ends text too long for its lines with an ellipsis.
 */
open class EllipsizingCustomFontTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : CustomFontTextView(context, attrs, defStyleAttr) {
    init {
        ellipsize = TextUtils.TruncateAt.END
    }
}
