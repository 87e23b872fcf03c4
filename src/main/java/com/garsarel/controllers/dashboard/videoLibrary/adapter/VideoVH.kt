/*
 * Base holder for lesson rows that keeps the click callback. On construction it gets imageLoader
 * and spHelper from the app component, so subclasses can use them when binding.
 */
package com.garsarel.controllers.dashboard.videoLibrary.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.garsarel.GarsaRelApp
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.UiLesson
import com.garsarel.util.ImageLoader

import javax.inject.Inject

abstract class VideoVH(
    val view: View,
    open val onClick: (UiLesson) -> Unit
) : RecyclerView.ViewHolder(view) {
    init {
        GarsaRelApp.mainComponent.inject(this)
    }

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var spHelper: SPHelper

}
