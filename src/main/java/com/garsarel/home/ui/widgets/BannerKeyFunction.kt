/*
 * Returns the image URL of the banner at an in-range index.
 */
package com.garsarel.home.ui.widgets

import unnamed.Banner

class BannerKeyFunction(private val banners: List<Banner>) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = banners[index].imageUrl
}
