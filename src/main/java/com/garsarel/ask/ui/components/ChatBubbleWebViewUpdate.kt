/*
 * Applies rendered HTML to a reused CustomWebView, clearing its layer type before setting the
 * text.
 */
package com.garsarel.ask.ui.components

import android.view.View
import com.garsarel.designsystem.components.CustomWebView

internal class ChatBubbleWebViewUpdate(val msg: String): Function1<CustomWebView, Unit> {
    override fun invoke(view: CustomWebView) {
        view.setLayerType(View.LAYER_TYPE_NONE, null)
        view.setText(msg)
    }
}
