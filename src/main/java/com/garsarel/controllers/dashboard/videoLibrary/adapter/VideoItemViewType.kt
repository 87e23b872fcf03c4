/*
 * Chooses which row layout VideoAdapter uses for all rows.
 */
package com.garsarel.controllers.dashboard.videoLibrary.adapter

enum class VideoItemViewType {
    VIDEO_ITEM_ONE,
    VIDEO_ITEM_TWO
}
