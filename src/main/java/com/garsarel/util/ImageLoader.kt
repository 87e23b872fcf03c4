/*
 * Declares the operations callers use to show an image in an ImageView or other target, taken from
 * a URL, file, resource id or Drawable. Callback versions report success or failure as a Boolean,
 * and replaceUrl and fadeEffect default to true when left out.
 */
package com.garsarel.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import java.io.File

interface ImageLoader {
    fun load(url: String, imageView: ImageView, fadeEffect: Boolean = true, replaceUrl: Boolean = true)
    fun load(url: String, imageView: ImageView, replaceUrl: Boolean = true, callback: (Boolean) -> Unit)
    fun load(file: File, imageView: ImageView, callback: (Boolean) -> Unit)
    fun load(url: String, imageView: ImageView, defaultIcon: Int, replaceUrl: Boolean = true, callback: (Boolean) -> Unit)
    fun load(resourceId: Int, imageView: ImageView, fadeEffect: Boolean = true)
    fun load(drawable: Drawable, imageView: ImageView)
    fun load(errorDrawableResId: Int, url: String, target: Any, replaceUrl: Boolean = true)
    fun loadWithoutCache(url: String, imageView: ImageView, callback: (Boolean) -> Unit)
}
