/*
 * A singleton function object shaped like inflate that passes the inflater, parent and attach flag
 * unchanged to FragmentDownloadedChapterBinding.inflate.
 */
package com.garsarel.controllers.videoDownload

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garsarel.databinding.FragmentDownloadedChapterBinding

internal object DownloadedChapterBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentDownloadedChapterBinding {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): FragmentDownloadedChapterBinding {
        return FragmentDownloadedChapterBinding.inflate(p1, p2, p3)
    }
}
