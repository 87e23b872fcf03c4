package com.garsarel.controllers.videoDownload

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garsarel.R
import com.garsarel.controllers.subject.DownloadStatusWithMessage
import java.io.Serializable

/**
 * The constructor is private, so the type serves only as a holder for the companion's factory.
 */
class DownloadedChapterFragmentDirections private constructor() {
    /**
     * Data-class equality means two actions that carry equal type values compare equal.
     */
    private data class QuestToDownloadAction(
        val type: DownloadStatusWithMessage
    ) : NavDirections {
        override val actionId: Int = R.id.questToDownloadAction

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
                @SuppressLint("RestrictedApi")
                get() {
                    val result = Bundle()
                    // The casts below run only after the matching isAssignableFrom check on
                    // DownloadStatusWithMessage has passed.
                    if (Parcelable::class.java.isAssignableFrom(DownloadStatusWithMessage::class.java)) {
                        result.putParcelable("type", this.type as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(DownloadStatusWithMessage::class.java)) {
                        result.putSerializable("type", this.type as Serializable)
                    } else {
                        // A type that is neither Parcelable nor Serializable throws here, at the
                        // point where the arguments are read, not when the action is created.
                        throw UnsupportedOperationException(DownloadStatusWithMessage::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    return result
                }
    }

    companion object {
        /**
         * The return type is the NavDirections interface, so callers never see the private class
         * and get only actionId and arguments.
         */
        fun questToDownloadAction(type: DownloadStatusWithMessage): NavDirections =
            QuestToDownloadAction(type)
    }
}
