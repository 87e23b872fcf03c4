/*
 * Reports how many banners the list holds, as a count supplier.
 */
package com.garsarel.home.ui.widgets

import unnamed.Banner

class BannerCount(
    private val banners: List<Banner>,
) : Function0<Int> {
    override fun invoke(): Int = banners.size
}
