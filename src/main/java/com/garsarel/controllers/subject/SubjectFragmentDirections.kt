/*
 * Builds the NavDirections for navigation actions that leave the subject screen. Companion
 * factories return either a private data class holding one argument or an ActionOnlyNavDirections
 * for actions without arguments. Each argument-carrying class builds a new Bundle every time
 * arguments is read, storing its value under a fixed key.
 */
package com.garsarel.controllers.subject

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garsarel.R
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; callers use only the companion
 * functions.
 */
class SubjectFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal type values are equal.
   */
  private data class SubjectToDownloadAction(
    val type: DownloadStatusWithMessage
  ) : NavDirections {
    override val actionId: Int = R.id.subjectToDownloadAction

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test is on the declared class, not the runtime value; if the class implements both
        // interfaces, putParcelable wins and Serializable is never tried.
        if (Parcelable::class.java.isAssignableFrom(DownloadStatusWithMessage::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DownloadStatusWithMessage::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          // This is thrown only when arguments is read, not when the direction is created.
          throw UnsupportedOperationException(DownloadStatusWithMessage::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class SubjectToTransition(
    val chapterInfo: ChapterTransitionItem
  ) : NavDirections {
    override val actionId: Int = R.id.subjectToTransition

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Same Parcelable-then-Serializable order as the download action, under the key
        // "chapterInfo".
        if (Parcelable::class.java.isAssignableFrom(ChapterTransitionItem::class.java)) {
          result.putParcelable("chapterInfo", this.chapterInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChapterTransitionItem::class.java)) {
          result.putSerializable("chapterInfo", this.chapterInfo as Serializable)
        } else {
          throw UnsupportedOperationException(ChapterTransitionItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun subjectToDownloadAction(type: DownloadStatusWithMessage): NavDirections =
        SubjectToDownloadAction(type)

    fun subjectToTransition(chapterInfo: ChapterTransitionItem): NavDirections =
        SubjectToTransition(chapterInfo)

    /**
     * These two actions carry no arguments, so their arguments Bundle is empty.
     */
    fun goToQuestForChapterAction(): NavDirections =
        ActionOnlyNavDirections(R.id.goToQuestForChapterAction)

    fun goToSearchActivityAction(): NavDirections =
        ActionOnlyNavDirections(R.id.goToSearchActivityAction)
  }
}
