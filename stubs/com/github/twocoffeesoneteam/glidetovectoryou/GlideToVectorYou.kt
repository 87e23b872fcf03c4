// Stand-in for GlideToVectorYou (JitPack only, not served): a Glide request builder for PictureDrawable.
package com.github.twocoffeesoneteam.glidetovectoryou

import android.content.Context
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

/**
 * init().with(context).requestBuilder gives a Glide builder that loads into a PictureDrawable.
 * Without an SVG decoder registered with Glide the load ends in the request's error drawable.
 */
class GlideToVectorYou private constructor() {
    private var context: Context? = null

    fun with(context: Context): GlideToVectorYou = apply { this.context = context }

    val requestBuilder: RequestBuilder<PictureDrawable>
        get() = Glide.with(requireNotNull(context) { "call with(context) first" }).`as`(PictureDrawable::class.java)

    companion object {
        @JvmStatic
        fun init(): GlideToVectorYou = GlideToVectorYou()
    }
}
