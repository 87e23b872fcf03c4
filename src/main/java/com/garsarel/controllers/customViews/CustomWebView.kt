package com.garsarel.controllers.customViews

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.webkit.MimeTypeMap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.garsarel.R
import com.garsarel.util.Constants
import com.garsarel.util.extensions.changeWebUrl
import com.garsarel.util.extensions.getFixWebView
import org.jetbrains.anko.backgroundColor
import java.util.regex.Pattern

/**
 * Open so subclasses can override setContent and getSelectImage; the init block sets up the view
 * and installs a client that reads this instance's callback properties.
 */
@Suppress("LeakingThis")
open class CustomWebView(context: Context, attrs: AttributeSet? = null) :
    WebView(context.getFixWebView(), attrs) {
    companion object {
        /**
         * Shared by all instances; maps the file extension taken from an intercepted URL to the
         * MIME type of the response.
         */
        val mimeTypeMap: MimeTypeMap = MimeTypeMap.getSingleton()
    }

    /**
     * Called on the first onPageFinished after it is assigned, then cleared, so later loads such
     * as the empty page do not call it again.
     */
    var pageLoadedCallback: ((pageLoaded: Boolean) -> Unit)? = null
    /**
     * One-shot: cleared after it is called, so a close signal seen by both the error and
     * navigation paths reaches it once.
     */
    var closeViewCallback: ((closed: Boolean) -> Unit)? = null
    var quizCompletedCallback: ((completed: Boolean) -> Unit)? = null
    /**
     * Not nullable; after it runs it is reset to a no-op, which makes it one-shot like the
     * nullable callbacks.
     */
    var liveLessonCompletedCallback: () -> Unit = {}
    /**
     * Never reset after use, so it runs on every matching failure until it is replaced.
     */
    var quizLoadErrorCallback: () -> Unit = {}

    init {
        @Suppress("SetJavaScriptEnabled")
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                pageLoadedCallback?.invoke((true))
                pageLoadedCallback = null
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Loads about:blank and then an empty document so the failed main frame shows
                // nothing rather than the WebView's error page.
                if (request?.isForMainFrame == true) {
                    view?.loadUrl("about:blank")
                    view?.loadDataWithBaseURL(null, "<html></html>", "text/html", "UTF-8", null)
                }
                // Repeats the prefix checks from shouldOverrideUrlLoading so a signal URL that
                // fails to load still reaches its callback.
                request?.apply {
                    if (url.toString().startsWith("https://exitme")) {
                        view?.loadUrl("file:///android_asset/quiz/empty.html")
                        closeViewCallback?.invoke((true))
                        closeViewCallback = null
                    }
                    if (url.toString().startsWith("https://quizcompleted")) {
                        view?.loadUrl("file:///android_asset/quiz/empty.html")
                        quizCompletedCallback?.invoke((true))
                        quizCompletedCallback = null
                    }
                    // A failed request to the lesson games API swaps in the empty page and reports
                    // a load error through the persistent callback.
                    if (url.toString().contains("/api/v1/games/lesson")) {
                        view?.loadUrl("file:///android_asset/quiz/empty.html")
                        quizLoadErrorCallback()
                    }
                    if (url.toString().startsWith("https://livelessoncompleted")) {
                        liveLessonCompletedCallback()
                        liveLessonCompletedCallback = {}
                    }
                }
                super.onReceivedError(view, request, error)
            }

            // Main-frame HTTP errors blank the view, force a redraw and report a load error.
            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                // onReceivedHttpError is reported for any resource, including images and scripts,
                // so only an HTTP error for the main frame blanks the whole view.
                if (request?.isForMainFrame == true) {
                    view?.loadUrl("about:blank")
                    view?.loadDataWithBaseURL(null, "<html></html>", "text/html", "UTF-8", null)
                    // Forces a redraw after the page is swapped.
                    view?.invalidate()
                    quizLoadErrorCallback()
                }
                super.onReceivedHttpError(view, request, errorResponse)
            }

            @Suppress("DEPRECATION")
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // The checks only cause side effects; whether the URL is loaded is left to the
                // base implementation.
                request?.apply {
                    if (url.toString().startsWith("https://exitme")) {
                        view?.loadUrl("file:///android_asset/quiz/empty.html")
                        closeViewCallback?.invoke((true))
                        closeViewCallback = null
                    }
                    if (url.toString().startsWith("https://quizcompleted")) {
                        view?.loadUrl("file:///android_asset/quiz/empty.html")
                        quizCompletedCallback?.invoke((true))
                        quizCompletedCallback = null
                    }
                    if (url.toString().startsWith("https://livelessoncompleted")) {
                        liveLessonCompletedCallback()
                        liveLessonCompletedCallback = {}
                    }
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            // While offline, web resources are served from local content instead of the network.
            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                if (!Constants.isOnline) {
                    val url = request?.url?.toString() ?: ""
                    val pattern = Pattern.compile("(?:http|https)://.*")
                    val matcher = pattern.matcher(url)
                    if (matcher.find()) {
                        val originalPath = matcher.group()
                        val fileExtension =
                            url.substring(url.lastIndexOf(".") + 1).trim()
                        val modifiedUrl = url.replace(
                            originalPath,
                            originalPath.changeWebUrl()
                        )
                        return try {
                            WebResourceResponse(
                                mimeTypeMap.getMimeTypeFromExtension(fileExtension),
                                "UTF-8",
                                context.contentResolver.openInputStream(Uri.parse(modifiedUrl))
                            )
                        } catch (e: java.io.IOException) {
                            // Returning null lets the WebView handle the request itself when the
                            // local stream cannot be opened.
                            null
                        }
                    }
                }
                return super.shouldInterceptRequest(view, request)
            }
        }
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        // A fully transparent ARGB value, so the hosting layout shows behind the page.
        backgroundColor = 0x00000000
        overScrollMode = View.OVER_SCROLL_NEVER
        // Returning true consumes long presses, so the WebView's own long-press handling does not
        // run.
        setOnLongClickListener {
            true
        }
    }

    /**
     * Replaces any earlier handler; it is called at most once per registration.
     */
    fun closeView(closeViewCallback: (closed: Boolean) -> Unit) {
        this.closeViewCallback = closeViewCallback
    }

    /**
     * Replaces the error handler; unlike the close and completion handlers it is not cleared after
     * use.
     */
    fun quizLoadError(quizLoadErrorCallback: () -> Unit) {
        this.quizLoadErrorCallback = quizLoadErrorCallback
    }

    fun quizCompleted(quizCompletedCallback: (completed: Boolean) -> Unit) {
        this.quizCompletedCallback = quizCompletedCallback
    }

    /**
     * Position -1 always loads the content as is, even when showCheck is true; otherwise showCheck
     * wraps it with a selection icon. Example: setContent(2, "A", true) loads a table with "A" and
     * the icon, while setContent(-1, "A", true) loads just "A".
     */
    open fun setContent(position: Int, content: String, showCheck: Boolean = false) {
        if (position == -1)
            setText(content)
        else
            setText(
                if (showCheck)
                    getOptionWithImage(content)
                else
                    content
            )
    }

    /**
     * Builds a two-column table with the option text in the first cell and a 30px icon from
     * getSelectImage in the second.
     */
    private fun getOptionWithImage(option: String): String {
        return """<table>
        |<col width="100%">
        |<col width ="0%"
        |<tr>
        |<td>
        |$option
        |</td>
        |<td>
        |<img src="${getSelectImage()}" style="width:30px;height:30px; margin:0px 10px 0px 0px">
        |</td>
        |</tr>
        |</table>""".trimMargin()
    }

    open fun getSelectImage(): String {
        return "file:///android_res/drawable/ic_option_unselected.png"
    }

    /**
     * Every "<img " gains an onerror handler that hides the image if it fails to load, and "<pre "
     * and "</pre>" become paragraph tags before the fragment is placed in the body.
     */
    fun setText(webText: String) {
        // String resources give the script locations, so MathJax and mhchem load from local paths.
        val mhChemOfflineString = context.getString(R.string.mhchem_offline_path)
        val mathJaxOfflineString = context.getString(R.string.mathjax_offline_path)
        val onErrorScript = "onerror=\"this.style.display='none'\""
        val fixedHtml = webText.replace("<img ", "<img $onErrorScript").replace("<pre ", "<p ")
            .replace("</pre>", "</p>")

        this.loadDataWithBaseURL(
            "file:///android_res/",
            """<html>
            |<head>
            |   <script type="text/x-mathjax-config">
            |       MathJax.Hub.Config({ showMathMenu: false, messageStyle: "none", tex2jax: {preview: "none"}});
            |       MathJax.Ajax.config.path["mhchem"] = "${mhChemOfflineString}";
            |       MathJax.Hub.Config({
            |           TeX: {extensions: ["[mhchem]/mhchem.js"]}
            |       });
            |   </script>
            |   <script type="text/javascript" src="$mathJaxOfflineString"></script>
            |   <style>
            |       @font-face {
            |           font-family: MuliRegular;
            |           src: url(file:///android_asset/fonts/MuliRegular.ttf);
            |       }
            |       @font-face {
            |           font-family: MuliBold;
            |           src: url(file:///android_asset/fonts/MuliBold.ttf);
            |       }
            |       .div_q {
            |           padding: 0px;
            |           margin: 0px;
            |           font-size: 18px;
            |           font-family:MuliRegular;
            |       }
            |       .content_justification {
            |           text-align: justify;
            |           text-justify: inter-word;
            |       }
            |       #solution {
            |           width: fit-content;
            |           margin: 10px 0px 0px 0px;
            |           padding: 0px 10px 5px 10px;
            |           font-size: 15px;
            |           font-family: MuliRegular;
            |           color: rgba(252, 251, 249, 0.7);
            |           letter-spacing: 0.03px;
            |      }
            |      .option_p {
            |           margin: 0px;
            |           padding: 0px;
            |           display: inline-block;
            |      }
            |      .option_div {
            |           width: fit-content;
            |           margin: 0px;
            |           padding: 15px;
            |           font-family: MuliRegular;
            |           font-size: 15px;
            |           letter-spacing: 0.4px;
            |      }
            |      .content_white {
            |           color: white;
            |      }
            |      .content_grey {
            |           color: grey;
            |      }
            |      .content_black {
            |           color: black;
            |      }
            |      .content_muli_bold {
            |           font-family: MuliBold;
            |      }
            |   </style>
            |</head>
            |<body class ="math-tex">
            |$fixedHtml
            |</body>
            |</html>""".trimMargin(),
            "text/html",
            "UTF-8",
            " "
        )
    }
}
