/*
 * Exposes the view-binding inflate call for the downloaded-lessons layout as one shared function
 * object, taking the inflater, an optional parent and whether to attach the inflated view to that
 * parent.
 */
package com.garsarel.controllers.videoDownload

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garsarel.databinding.FragmentDownloadedLessonsBinding

internal object DownloadedLessonsBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentDownloadedLessonsBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentDownloadedLessonsBinding {
        return FragmentDownloadedLessonsBinding.inflate(inflater, parent, attachToParent)
    }
}
