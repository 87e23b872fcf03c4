/*
 * Builds the navigation actions that lead away from one screen, each as a NavDirections that pairs
 * an action id from R with a Bundle of arguments. Callers go through the companion factory
 * functions only, since the outer constructor and the three argument-carrying classes are private.
 * Each argument Bundle is rebuilt on every read of arguments. Storage is chosen as Parcelable
 * first, then Serializable, and anything else throws.
 */
package com.garsarel.controllers.videoDownload

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garsarel.R
import com.garsarel.controllers.subject.DownloadedChapterItem
import com.garsarel.controllers.videoDownload.dialogs.GradeFilter
import com.garsarel.controllers.videoDownload.dialogs.SubjectFilter
import java.io.Serializable

/**
 * The private constructor leaves the companion object as the only way to get these directions.
 */
class DownloadedLessonsFragmentDirections private constructor() {
    /**
     * Data class equality means two directions built from equal filters compare equal.
     */
    private data class FilterToolbarToSubjectFilterDialog(
        val type: SubjectFilter
    ) : NavDirections {
        override val actionId: Int = R.id.filterToolbarToSubjectFilterDialog

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The check is on the declared class, not the runtime value, so every call takes
                // the same branch; a class implementing both interfaces is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(SubjectFilter::class.java)) {
                    // The key "type" is the name the receiving destination must use to read the
                    // value back.
                    result.putParcelable("type", this.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SubjectFilter::class.java)) {
                    // Kotlin enums fall into this branch, since every enum class is Serializable.
                    result.putSerializable("type", this.type as Serializable)
                } else {
                    // The failure surfaces when arguments is read, not when the direction is
                    // built.
                    throw UnsupportedOperationException(SubjectFilter::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class FilterToolbarToGradeFilterDialog(
        val type: GradeFilter
    ) : NavDirections {
        override val actionId: Int = R.id.filterToolbarToGradeFilterDialog

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(GradeFilter::class.java)) {
                    result.putParcelable("type", this.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(GradeFilter::class.java)) {
                    result.putSerializable("type", this.type as Serializable)
                } else {
                    throw UnsupportedOperationException(GradeFilter::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class GoToChapterDownloads(
        val chapterParams: DownloadedChapterItem
    ) : NavDirections {
        override val actionId: Int = R.id.goToChapterDownloads

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(DownloadedChapterItem::class.java)) {
                    // The value is stored under "chapterParams", the same name as the factory
                    // parameter.
                    result.putParcelable("chapterParams", this.chapterParams as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DownloadedChapterItem::class.java)) {
                    result.putSerializable("chapterParams", this.chapterParams as Serializable)
                } else {
                    throw UnsupportedOperationException(DownloadedChapterItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * This action carries no arguments, so ActionOnlyNavDirections supplies an empty Bundle.
         */
        fun downloadedLessonsToSettings(): NavDirections =
            ActionOnlyNavDirections(R.id.downloadedLessonsToSettings)

        fun filterToolbarToSubjectFilterDialog(type: SubjectFilter): NavDirections =
            FilterToolbarToSubjectFilterDialog(type)

        fun filterToolbarToGradeFilterDialog(type: GradeFilter): NavDirections =
            FilterToolbarToGradeFilterDialog(type)

        fun goToChapterDownloads(chapterParams: DownloadedChapterItem): NavDirections =
            GoToChapterDownloads(chapterParams)
    }
}
