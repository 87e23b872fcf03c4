/*
 * Holds the one required argument, chapterParams, for a navigation destination, and converts it to
 * and from a Bundle or a SavedStateHandle under the key "chapterParams". Each writer stores the
 * value as Parcelable if DownloadedChapterItem implements it, and otherwise as Serializable. Each
 * reader accepts either kind. All four methods throw UnsupportedOperationException when the type
 * is neither. The readers also throw IllegalArgumentException when the key is absent or holds
 * null. A value written by toBundle is read back by fromBundle, and one written by
 * toSavedStateHandle is read back by fromSavedStateHandle, through the same key.
 */
package com.garsarel.controllers.videoDownload

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.garsarel.controllers.subject.DownloadedChapterItem
import java.io.Serializable

data class DownloadedChapterFragmentArgs(
    val chapterParams: DownloadedChapterItem
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not on the runtime object, so every instance takes
        // the same branch. Parcelable wins when the type implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(DownloadedChapterItem::class.java)) {
            result.putParcelable("chapterParams", this.chapterParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DownloadedChapterItem::class.java)) {
            result.putSerializable("chapterParams", this.chapterParams as Serializable)
        } else {
            throw UnsupportedOperationException(DownloadedChapterItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * This follows the same Parcelable-then-Serializable choice as toBundle, so both forms carry
     * the value under an identical key.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val savedStateHandle = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DownloadedChapterItem::class.java)) {
            savedStateHandle.set("chapterParams", this.chapterParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DownloadedChapterItem::class.java)) {
            savedStateHandle.set("chapterParams", this.chapterParams as Serializable)
        } else {
            throw UnsupportedOperationException(DownloadedChapterItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return savedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DownloadedChapterFragmentArgs {
            // The loader is set before any read so that unparcelling can resolve the app's own
            // classes, such as DownloadedChapterItem.
            bundle.classLoader = DownloadedChapterFragmentArgs::class.java.classLoader
            val chapterParams : DownloadedChapterItem?
            if (bundle.containsKey("chapterParams")) {
                if (Parcelable::class.java.isAssignableFrom(DownloadedChapterItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(DownloadedChapterItem::class.java)) {
                    // The cast is to the nullable type, so a stored null passes here and is
                    // rejected just below. A value of another type under this key fails the cast.
                    chapterParams = bundle.get("chapterParams") as DownloadedChapterItem?
                } else {
                    throw UnsupportedOperationException(DownloadedChapterItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but null is refused just like a missing key, which keeps
                // the constructor's non-null parameter satisfied.
                if (chapterParams == null) {
                    throw IllegalArgumentException("Argument \"chapterParams\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"chapterParams\" is missing and does not have an android:defaultValue")
            }
            return DownloadedChapterFragmentArgs(chapterParams)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DownloadedChapterFragmentArgs {
            val chapterParams : DownloadedChapterItem?
            if (savedStateHandle.contains("chapterParams")) {
                if (Parcelable::class.java.isAssignableFrom(DownloadedChapterItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(DownloadedChapterItem::class.java)) {
                    // Unlike fromBundle, this reader sets no class loader; it reads the typed
                    // value straight from the handle.
                    chapterParams = savedStateHandle.get<DownloadedChapterItem?>("chapterParams")
                } else {
                    throw UnsupportedOperationException(DownloadedChapterItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (chapterParams == null) {
                    throw IllegalArgumentException("Argument \"chapterParams\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"chapterParams\" is missing and does not have an android:defaultValue")
            }
            return DownloadedChapterFragmentArgs(chapterParams)
        }
    }
}
