/*
 * Lists lessons in a RecyclerView with one of two row layouts, chosen for the whole adapter by
 * videoType at construction. setList supplies lessons and themes as parallel lists matched by
 * position. Each row hands its lesson and theme to its holder, and taps go to onClick.
 */
package com.garsarel.controllers.dashboard.videoLibrary.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garsarel.data.entities.Theme
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.UiLesson
import com.garsarel.databinding.ListItemVideoTypeOneBinding
import com.garsarel.databinding.ListItemVideoTypeTwoBinding
import com.garsarel.util.ImageLoader

import javax.inject.Inject

class VideoAdapter(
    private val videoType: VideoItemViewType,
    private val onClick: (UiLesson) -> Unit
) : RecyclerView.Adapter<VideoVH>() {
    private var videoList: List<UiLesson>? = null
    /**
     * Parallel to videoList: the theme at an index belongs to the lesson at the same index.
     */
    private var themes: List<Theme>? = null

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var spHelper: SPHelper

    /**
     * viewType is ignored, so every row gets the layout named by videoType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoVH {
        return when (videoType) {
            VideoItemViewType.VIDEO_ITEM_ONE -> {
                ListItemVideoTypeOneViewHolder(
                    ListItemVideoTypeOneBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    ), onClick
                )
            }

            VideoItemViewType.VIDEO_ITEM_TWO -> {
                ListItemVideoTypeTwoViewHolder(
                    ListItemVideoTypeTwoBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    ), onClick
                )
            }
        }
    }


    /**
     * Zero rows until setList runs, so binding never starts while the lists are unset.
     */
    override fun getItemCount(): Int = videoList?.size ?: 0

    override fun onBindViewHolder(holder: VideoVH, position: Int) {

        when (holder) {
            is ListItemVideoTypeOneViewHolder -> {
                // Type-one rows accept a missing theme list and pass null instead.
                videoList?.get(position)?.let {
                    holder.bindView(
                        it,
                        themes?.get(position)
                    )
                }
            }

            is ListItemVideoTypeTwoViewHolder -> {
                videoList?.get(position)?.let {
                    // Type-two rows need themes set with an entry for each position; a null list
                    // or null entry throws here.
                    holder.bindView(it, themes!![position]!!)
                }
            }
        }
    }

    /**
     * Replaces both lists together and redraws all rows.
     */
    fun setList(list: List<UiLesson>, themes: List<Theme>) {
        this.videoList = list
        this.themes = themes
        notifyDataSetChanged()
    }


}
