// Stand-in for the Branovex player SDK (not served): how subtitles are drawn.
package com.branovex.android.subtitles

import android.content.Context

class SubtitlesStyle(
    val bottomMargin: Int,
    val foregroundColor: Int,
    val backgroundColor: Int,
    val backgroundOpacity: Float,
    val fontSize: Int
) {
    class Builder private constructor() {
        private var bottomMargin = 0
        private var foregroundColor = 0
        private var backgroundColor = 0
        private var backgroundOpacity = 1f
        private var fontSize = 0

        fun bottomMargin(margin: Int): Builder = apply { bottomMargin = margin }
        fun foregroundColor(color: Int, override: Boolean): Builder = apply { foregroundColor = color }
        fun backgroundColor(color: Int, override: Boolean): Builder = apply { backgroundColor = color }
        fun backgroundOpacity(opacity: Float): Builder = apply { backgroundOpacity = opacity }
        fun fontSize(size: Int, override: Boolean): Builder = apply { fontSize = size }
        fun get() = SubtitlesStyle(bottomMargin, foregroundColor, backgroundColor, backgroundOpacity, fontSize)

        companion object {
            @JvmStatic
            fun create(context: Context, fromSystem: Boolean) = Builder()
        }
    }
}
