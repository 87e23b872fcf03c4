/*
 * Carries the single required navigation argument, a DownloadStatusWithMessage stored under the
 * key "type", into and out of a Bundle or a SavedStateHandle. Each direction checks at runtime
 * whether that type implements Parcelable, falls back to Serializable, and throws
 * UnsupportedOperationException if it implements neither. When reading, a missing key and a stored
 * null are separate IllegalArgumentException cases, so the dialog can't start without a status.
 */
package com.garsarel.controllers.subject

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class DownloadActionDialogArgs(
  val type: DownloadStatusWithMessage
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val bundle = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(DownloadStatusWithMessage::class.java)) {
        bundle.putParcelable("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DownloadStatusWithMessage::class.java)) {
        bundle.putSerializable("type", this.type as Serializable)
    } else {
        throw UnsupportedOperationException(DownloadStatusWithMessage::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
    }
    return bundle
  }

  /**
   * Mirrors toBundle, but writes the same "type" key into a new SavedStateHandle.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(DownloadStatusWithMessage::class.java)) {
        result.set("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DownloadStatusWithMessage::class.java)) {
        result.set("type", this.type as Serializable)
    } else {
        throw UnsupportedOperationException(DownloadStatusWithMessage::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): DownloadActionDialogArgs {
      // Points the bundle at this class's loader so the stored object can be unmarshalled into the
      // app's own classes.
      bundle.classLoader = DownloadActionDialogArgs::class.java.classLoader
      val __type : DownloadStatusWithMessage?
      if (bundle.containsKey("type")) {
        if (Parcelable::class.java.isAssignableFrom(DownloadStatusWithMessage::class.java) ||
            Serializable::class.java.isAssignableFrom(DownloadStatusWithMessage::class.java)) {
          // Works for both storage forms, because either one is read back with the same untyped
          // get and a cast.
          __type = bundle.get("type") as DownloadStatusWithMessage?
        } else {
          throw UnsupportedOperationException(DownloadStatusWithMessage::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        // This argument has no default value, so a missing key is an error rather than a fallback.
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return DownloadActionDialogArgs(__type)
    }

    @JvmStatic
    @Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DownloadActionDialogArgs {
      val __type : DownloadStatusWithMessage?
      if (savedStateHandle.contains("type")) {
        if (Parcelable::class.java.isAssignableFrom(DownloadStatusWithMessage::class.java) ||
            Serializable::class.java.isAssignableFrom(DownloadStatusWithMessage::class.java)) {
          // Same rule as fromBundle: Parcelable or Serializable storage is read back with one
          // typed get.
          __type = savedStateHandle.get<DownloadStatusWithMessage?>("type")
        } else {
          throw UnsupportedOperationException(DownloadStatusWithMessage::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return DownloadActionDialogArgs(__type)
    }
  }
}
