/*
 * Builds a navigation action toward the download destination that carries a
 * DownloadStatusWithMessage argument. Callers get the action from the companion factory. The
 * private data class packs that argument into a Bundle under the key "type" whenever navigation
 * reads its arguments.
 */
package com.garsarel.controllers.subject

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garsarel.R
import java.io.Serializable

class ChapterFragmentDirections private constructor() {
  private data class QuestToDownloadAction(
    val type: DownloadStatusWithMessage
  ) : NavDirections {
    override val actionId: Int = R.id.questToDownloadAction

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch is chosen by checking the declared class at runtime, so Parcelable takes
        // priority if the type implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(DownloadStatusWithMessage::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DownloadStatusWithMessage::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          // Reached only when the type implements neither interface, so reading the arguments
          // throws.
          throw UnsupportedOperationException(DownloadStatusWithMessage::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * The return type is NavDirections, which keeps the concrete private class hidden from
     * callers.
     */
    fun questToDownloadAction(type: DownloadStatusWithMessage): NavDirections =
        QuestToDownloadAction(type)
  }
}
