/*
 * Tints drawables, loads remote images into buttons or callbacks with Coil, and turns resource ids
 * into android.resource URIs or ImageView scale types. Tinting wraps a mutated drawable, and the
 * ImageView helpers load a drawable resource, then tint it through changeColor. Each Coil helper
 * builds a fresh ImageLoader per call and enqueues a request whose target acts only on success.
 * Start and error callbacks are empty, so a failed load leaves the view unchanged and never
 * invokes the callback.
 */
package com.garsarel.util.extensions

import android.content.ContentResolver
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.Button
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import coil.ImageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.target.Target
import com.garsarel.controllers.customViews.CustomFontButton
import org.jetbrains.anko.backgroundDrawable
import timber.log.Timber

fun Drawable.changeColor(color: Int): Drawable {
    // mutate() gives this drawable its own state, so the tint does not spread to other drawables
    // loaded from the same resource.
    val wrapDrawable = DrawableCompat.wrap(mutate())
    DrawableCompat.setTint(wrapDrawable, color)
    // SRC_IN keeps the drawable's alpha shape and replaces its colour with the tint.
    DrawableCompat.setTintMode(wrapDrawable, PorterDuff.Mode.SRC_IN)
    return wrapDrawable
}

fun Drawable.changeColor(color: String): Drawable {
    val wrapDrawable = DrawableCompat.wrap(mutate())
    DrawableCompat.setTint(wrapDrawable, color.toIntColor())
    DrawableCompat.setTintMode(wrapDrawable, PorterDuff.Mode.SRC_IN)
    return wrapDrawable
}

fun ImageView.changeColorAndSetDrawable(context: Context, imageResId: Int, color: Int) {
    // Here color is a colour resource id, resolved through ContextCompat.getColor; if the drawable
    // cannot be loaded, the safe call passes null and the image is cleared.
    this.setImageDrawable(
        ContextCompat.getDrawable(context, imageResId)?.changeColor(
            ContextCompat.getColor(
                context,
                color
            )
        )
    )
}

/** The same with a theme colour string ("#RRGGBB"), as themes carry it. */
fun ImageView.changeColorAndSetDrawable(context: Context, imageResId: Int, color: String) {
    this.setImageDrawable(ContextCompat.getDrawable(context, imageResId)?.changeColor(color))
}

fun CustomFontButton.load(imageUrl: String) {
    val request = ImageRequest.Builder(context).data(imageUrl).target(object : Target {
        override fun onStart(placeholder: Drawable?) {}

        override fun onSuccess(result: Drawable) {
            backgroundDrawable = result
        }

        override fun onError(error: Drawable?) {}
    }).build()
    // A new loader is created per request, so no memory cache is shared between calls of these
    // helpers.
    ImageLoader(context).enqueue(request)
}

fun Button.load(imageUrl: String) {
    val request = ImageRequest.Builder(context).data(imageUrl).target(object : Target {
        override fun onStart(placeholder: Drawable?) {}

        override fun onSuccess(result: Drawable) {
            backgroundDrawable = result
        }

        override fun onError(error: Drawable?) {}
    }).build()
    ImageLoader(context).enqueue(request)
}

fun String.downloadDrawable(
    context: Context,
    callback: (Drawable) -> Unit
) {
    val request = ImageRequest.Builder(context)
        .data(this@downloadDrawable)
        .diskCachePolicy(CachePolicy.ENABLED)
        .target(object : Target {
            override fun onStart(placeholder: Drawable?) {}

            override fun onSuccess(result: Drawable) {
                callback(result)
            }

            override fun onError(error: Drawable?) {}
        })
        .build()
    ImageLoader(context).enqueue(request)
}

fun Int.toDrawableUri(context: Context): String {
    return Uri.Builder()
        .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
        .authority(context.resources.getResourcePackageName(this))
        .appendPath(context.resources.getResourceTypeName(this))
        .appendPath(context.resources.getResourceEntryName(this))
        .build().toString()
}

fun Int.toDrawableUri(fragment: Fragment): String {
    return try {
        val context = fragment.requireContext()
        this.toDrawableUri(context)
    } catch (e: IllegalStateException) {
        Timber.e("Context not available, cannot convert to drawable URI. Exception: ${e.message}")
        ""
    }
}

fun Int.toScaleType(): ImageView.ScaleType {
    // The numbers 0 to 7 follow the order of the android:scaleType attribute values; any other
    // number falls back to CENTER_INSIDE.
    return when (this) {
        0 -> ImageView.ScaleType.MATRIX
        1 -> ImageView.ScaleType.FIT_XY
        2 -> ImageView.ScaleType.FIT_START
        3 -> ImageView.ScaleType.FIT_CENTER
        4 -> ImageView.ScaleType.FIT_END
        5 -> ImageView.ScaleType.CENTER
        6 -> ImageView.ScaleType.CENTER_CROP
        7 -> ImageView.ScaleType.CENTER_INSIDE
        else -> ImageView.ScaleType.CENTER_INSIDE
    }
}
