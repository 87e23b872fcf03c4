/*
 * Implements the app's ImageLoader on a single Picasso instance, loading URLs, resources, files or
 * drawables into image views or a Picasso Target. Several URL overloads first rewrite the URL with
 * changeWebUrl when Constants.isOnline is false and the caller passes replaceUrl. They then hand
 * the request to Picasso. Callback variants wrap the caller's lambda in FetchCallback, which turns
 * Picasso's success or error into a true or false flag.
 */
package com.garsarel.util.picasso

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.squareup.picasso.Callback
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import com.garsarel.util.Constants
import com.garsarel.util.ImageLoader
import com.garsarel.util.extensions.changeWebUrl
import java.io.File
import timber.log.Timber

class PicassoImageLoader(context: Context) : ImageLoader {
    /**
     * Each loader builds its own Picasso instance; its listener logs the failing URI and the
     * exception under the "dexter" tag when a request fails.
     */
    val picasso: Picasso = Picasso.Builder(context).listener { _, uri, e ->
        Timber.tag("dexter").d(uri.toString())
        Timber.tag("dexter").e(e)
    }.build()

    override fun load(url: String, imageView: ImageView, fadeEffect: Boolean,replaceUrl:Boolean) {
        // The URL is rewritten only when Constants.isOnline is false and replaceUrl is true; if
        // either condition fails, the URL passes through unchanged.
        val url= if (!Constants.isOnline && replaceUrl){
            url.changeWebUrl()
        } else url
        if (fadeEffect) {
            picasso.load(url).into(imageView)
        } else picasso.load(url).noFade().into(imageView)
    }

    override fun load(url: String, imageView: ImageView,  replaceUrl:Boolean,callback: (success: Boolean) -> Unit) {
        val url= if (!Constants.isOnline && replaceUrl){
            url.changeWebUrl()
        } else url
        picasso.load(url)
            .into(imageView,FetchCallback(callback))
    }

    override fun load(
        url: String,
        imageView: ImageView,
        defaultIcon: Int,
        replaceUrl: Boolean,
        callback: (Boolean) -> Unit
    ) {
        val url= if (!Constants.isOnline && replaceUrl){
            url.changeWebUrl()
        } else url
        // The emptiness check runs on the possibly rewritten URL; an empty string skips the URL
        // request and loads defaultIcon directly, still reporting through the callback.
        if (url.isEmpty()) {
           Timber.e("load url is empty")
           picasso.load(defaultIcon).into(imageView,FetchCallback(callback))
       } else {
           // defaultIcon serves both as the placeholder while loading and as the image shown on
           // error.
           picasso
               .load(url)
               .placeholder(defaultIcon)
               .error(defaultIcon)
               .into(imageView,FetchCallback(callback))
       }
    }

    override fun load(resourceId: Int, imageView: ImageView, fadeEffect: Boolean) {
        if (fadeEffect) {
            picasso.load(resourceId).into(imageView)
        } else picasso.load(resourceId).noFade().into(imageView)
    }

    override fun load(drawable: Drawable, imageView: ImageView) {
        imageView.setImageDrawable(drawable)
    }

    override fun loadWithoutCache(
        url: String,
        imageView: ImageView,
        callback: (success: Boolean) -> Unit
    ) {
        // Memory and disk caches are skipped for both reading and writing, so each call fetches
        // the URL again and leaves no cached copy.
        picasso
            .load(url)
            .memoryPolicy(MemoryPolicy.NO_STORE, MemoryPolicy.NO_CACHE)
            .networkPolicy(NetworkPolicy.NO_STORE, NetworkPolicy.NO_CACHE)
            .into(imageView,FetchCallback(callback))
    }

    override fun load(file: File, imageView: ImageView, callback: (success: Boolean) -> Unit) {
        if (null==file) return
        picasso
            .load(file)
            .memoryPolicy(MemoryPolicy.NO_STORE, MemoryPolicy.NO_CACHE)
            .networkPolicy(NetworkPolicy.NO_STORE, NetworkPolicy.NO_CACHE)
            .into(imageView,FetchCallback(callback))
    }

    /**
     * Adapts Picasso's Callback to a Boolean lambda: true on success, false on any error, with the
     * exception itself dropped.
     */
    private class FetchCallback(
        val delegate: (success: Boolean) -> Unit
    ) : Callback {
        override fun onSuccess() {
            delegate(true)
        }

        override fun onError(error: Exception) {
            delegate(false)
        }
    }

    override fun load(
        errorDrawableResId: Int,
        url: String,
        target: Any,
        replaceUrl: Boolean
    ) {
        val url= if (!Constants.isOnline && replaceUrl){
            url.changeWebUrl()
        } else url
        // target must be a Picasso Target such as PicassoTarget; anything else fails the cast with
        // a ClassCastException.
        picasso
            .load(url)
            .error(errorDrawableResId)
            .into(target as Target)
    }
}
