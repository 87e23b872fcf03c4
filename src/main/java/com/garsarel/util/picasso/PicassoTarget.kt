/*
 * Receives a Picasso bitmap and keeps it in bitmap for later reading, reporting the outcome
 * through success. On failure it stores the decoded ic_badge drawable instead and reports false.
 */
package com.garsarel.util.picasso

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import com.garsarel.R

class PicassoTarget(val context: Context, val success: (success: Boolean) -> Unit) : Target {

    var bitmap: Bitmap? = null


    override fun onBitmapFailed(e: java.lang.Exception?, errorDrawable: Drawable?) {
        bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_badge)
        success(false)
    }

    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
        // A null bitmap is treated as a failure, so bitmap still ends up holding the fallback
        // image.
        if (null == bitmap) onBitmapFailed(null, null) else {
            this.bitmap = bitmap
            success(true)
        }

    }

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
    }
}
