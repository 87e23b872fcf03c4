/*
 * Supplies AndroidView with a CustomWebView built from the given context and no attribute set.
 */
package com.garsarel.ask.ui.components

import android.content.Context
import com.garsarel.designsystem.components.CustomWebView

internal object ChatBubbleWebViewFactory : Function1<Context, CustomWebView> {
    override fun invoke(context: Context): CustomWebView = CustomWebView(context, null)
}
