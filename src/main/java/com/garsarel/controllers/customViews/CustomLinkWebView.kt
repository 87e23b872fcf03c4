/*
 * A WebView built on the context returned by ContextExtensionUtils.getFixWebView, with the
 * layout's attributes.
 */
package com.garsarel.controllers.customViews

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

import com.garsarel.util.extensions.ContextExtensionUtils

class CustomLinkWebView(context: Context, attrs: AttributeSet?) : WebView(ContextExtensionUtils.getFixWebView(context), attrs)
