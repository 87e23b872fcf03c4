/*
 * Displays HTML content, such as quiz questions and answer options, inside a WebView page that
 * loads MathJax with the mhchem extension, two bundled fonts and a fixed stylesheet.
 * setTextWithOption can wrap the text in a two-column table with a selection icon, then hands it
 * to setText. setText rewrites some tags, may flatten plain question markup to text, and loads the
 * result as a full HTML page. The init block enables JavaScript and DOM storage, hides scrollbars,
 * makes the background transparent, and attaches the client and long-click listener. The callback
 * properties are only stored here; this class never invokes them.
 */
package com.garsarel.designsystem.components

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.util.AttributeSet
import android.webkit.MimeTypeMap
import android.webkit.WebView
import com.garsarel.R
import unnamed.NoLongClickListener

@SuppressLint("SetJavaScriptEnabled")
open class CustomWebView(context: Context, attrs: AttributeSet?) : WebView(
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        /**
         * Below API 23 the view is built on a context created from an empty Configuration rather
         * than on the caller's context.
         */
        context.createConfigurationContext(Configuration())
    } else context,
    attrs
) {

    companion object {
        @JvmField
        val mimeTypeMap: MimeTypeMap = MimeTypeMap.getSingleton()
    }

    // The first three callbacks are nullable and start unset; the last two default to no-op
    // lambdas, so they can be called without a null check.
    var pageLoadedCallback: ((String) -> Unit)? = null
    var closeViewCallback: ((String) -> Unit)? = null
    var quizCompletedCallback: ((String) -> Unit)? = null
    var liveLessonCompletedCallback: () -> Unit = {}
    var quizLoadErrorCallback: () -> Unit = {}

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        setLayerType(android.view.View.LAYER_TYPE_NONE, null)
        // The client receives this view and the context.
        webViewClient = CustomWebViewClient(this, context)
        setVerticalScrollBarEnabled(false)
        setHorizontalScrollBarEnabled(false)
        setBackgroundColor(Color.TRANSPARENT)
        overScrollMode = OVER_SCROLL_NEVER
        setOnLongClickListener(NoLongClickListener())
    }

    // An index of -1 skips the option layout completely. Otherwise showOption decides whether the
    // text is put in a table beside a 30px icon. The icon's URL comes from getSelectImage, so
    // subclasses change the icon by overriding it.
    fun setTextWithOption(index: Int, showOption: Boolean, text: String) {
        if (index == -1) setText(text)
        else {
            val textWithOption = if (showOption)
                """
        |<table>
        |<col width="100%">
        |<col width ="0%"
        |<tr>
        |<td>
        |$text
        |</td>
        |<td>
        |<img src="${getSelectImage()}" style="width:30px;height:30px; margin:0px 10px 0px 0px">
        |</td>
        |</tr>
        |</table>""".trimMargin()
            else text
            setText(textWithOption)
        }
    }

    fun setText(webText: String) {
        var textWebview: String = webText
            .replace("<img ", "<img onerror=\"this.style.display='none'\"")
            .replace("<pre ", "<p ")
            .replace("</pre>", "</p>")

        // Plain question markup without images is rendered as text
        if (textWebview.contains("div_q") && !textWebview.contains("<img")) {
            textWebview = Html.escapeHtml(Html.fromHtml(textWebview))
        }

        val mhchemPath: String = context.getString(R.string.mhchem_offline_path)
        val mathjaxPath: String = context.getString(R.string.mathjax_offline_path)

        loadDataWithBaseURL(
            "file:///android_res/",
            """
            |<html>
            |<head>
            |   <script type="text/x-mathjax-config">
            |       MathJax.Hub.Config({ showMathMenu: false, messageStyle: "none", tex2jax: {preview: "none"}});
            |       MathJax.Ajax.config.path["mhchem"] = "$mhchemPath";
            |       MathJax.Hub.Config({
            |           TeX: {extensions: ["[mhchem]/mhchem.js"]}
            |       });
            |   </script>
            |   <script type="text/javascript" src="$mathjaxPath"></script>
            |   <style>
            |       @font-face {
            |           font-family: MuliRegular;
            |           src: url(file:///android_asset/fonts/MuliRegular.ttf);
            |       }
            |       @font-face {
            |           font-family: MuliBold;
            |           src: url(file:///android_asset/fonts/MuliBold.ttf);
            |       }
            |       body {
            |           font-family: MuliRegular;
            |           color: rgb(49, 56, 72);
            |           }
            |       table {
            |           width: 90%;
            |           border-collapse: collapse;
            |           margin: 16px 0;
            |           }
            |        th, td {
            |           border: 1px solid #ccc;
            |           padding: 8px;
            |           text-align: left;
            |           }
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
            |      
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
            |$textWebview
            |</body>
            |</html>""".trimMargin(), "text/html", "UTF-8", " "
        )
    }

    // This is an open hook used by setTextWithOption. By default it points at the
    // unselected-option drawable.
    open fun getSelectImage(): String {
        return "file:///android_res/drawable/ic_option_unselected.png"
    }

}
