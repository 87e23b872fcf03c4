/*
 * Turns WebView page events into calls on the owning CustomWebView's callbacks. Navigation URLs
 * are checked against three prefixes in order, and only the first match fires. After firing, the
 * nullable callbacks are set to null and the live-lesson one to an empty lambda, so repeats do
 * nothing until the view sets new ones. Every call to onReceivedHttpError runs the load-error
 * callback, which is never cleared.
 */
package com.garsarel.designsystem.components

import android.content.Context
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Reports the page's signals to [webView]'s callbacks: the finished page (its URL), the exit,
 * quiz-completed and live-lesson-completed URLs, and HTTP errors. Each String callback fires once
 * per assignment.
 */
class CustomWebViewClient(
    private val webView: CustomWebView,
    private val context: Context,
) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        webView.pageLoadedCallback?.invoke(url)
        webView.pageLoadedCallback = null
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request or URL becomes an empty string, which matches no prefix.
        val url = request?.url?.toString().orEmpty()
        when {
            url.startsWith("https://exitme") -> {
                webView.closeViewCallback?.invoke(url)
                webView.closeViewCallback = null
            }
            url.startsWith("https://quizcompleted") -> {
                webView.quizCompletedCallback?.invoke(url)
                webView.quizCompletedCallback = null
            }
            url.startsWith("https://livelessoncompleted") -> {
                webView.liveLessonCompletedCallback()
                webView.liveLessonCompletedCallback = {}
            }
        }
        // Whether or not a prefix matched, the base class decides whether the WebView loads the
        // URL.
        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        webView.quizLoadErrorCallback()
        super.onReceivedHttpError(view, request, errorResponse)
    }
}
