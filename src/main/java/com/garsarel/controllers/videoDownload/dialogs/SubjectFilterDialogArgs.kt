/*
 * Holds one required navigation argument, a SubjectFilter under the key "type", and moves it into
 * and out of a Bundle or a SavedStateHandle. Each direction checks at run time whether
 * SubjectFilter is Parcelable, or else Serializable, and stores or reads it that way. It throws
 * UnsupportedOperationException when SubjectFilter is neither. Reading throws
 * IllegalArgumentException when the key is absent or holds null, so a built
 * SubjectFilterDialogArgs always has a non-null type. The dialog gets it through navArgs, which
 * builds it from the fragment's arguments Bundle.
 */
package com.garsarel.controllers.videoDownload.dialogs

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class SubjectFilterDialogArgs(
    val type: SubjectFilter
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is written as
        // Parcelable; once a check passes, the matching cast cannot fail.
        if (Parcelable::class.java.isAssignableFrom(SubjectFilter::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SubjectFilter::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(
                SubjectFilter::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    /**
     * Uses the same branching as toBundle. The key "type" must match the one fromSavedStateHandle
     * looks for.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SubjectFilter::class.java)) {
            result.set("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SubjectFilter::class.java)) {
            result.set("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(
                SubjectFilter::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubjectFilterDialogArgs {
            // Setting the class loader lets the Bundle unparcel SubjectFilter with the app's own
            // classes, which the default loader may not be able to see.
            bundle.classLoader = SubjectFilterDialogArgs::class.java.classLoader
            val __type : SubjectFilter?
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(SubjectFilter::class.java) ||
                    Serializable::class.java.isAssignableFrom(SubjectFilter::class.java)) {
                    // The stored value comes back untyped and is cast to SubjectFilter?, so a
                    // value of another type under "type" would throw ClassCastException here.
                    __type = bundle.get("type") as SubjectFilter?
                } else {
                    throw UnsupportedOperationException(
                        SubjectFilter::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null is rejected just like a missing key, only
                // with a different message.
                if (__type == null) {
                    throw IllegalArgumentException(
                        "Argument \"type\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return SubjectFilterDialogArgs(__type)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SubjectFilterDialogArgs {
            // Mirrors fromBundle. It needs no class loader step because the handle's get is called
            // directly with the expected type.
            val __type : SubjectFilter?
            if (savedStateHandle.contains("type")) {
                if (Parcelable::class.java.isAssignableFrom(SubjectFilter::class.java) ||
                    Serializable::class.java.isAssignableFrom(SubjectFilter::class.java)) {
                    __type = savedStateHandle.get<SubjectFilter?>("type")
                } else {
                    throw UnsupportedOperationException(
                        SubjectFilter::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__type == null) {
                    throw IllegalArgumentException(
                        "Argument \"type\" is marked as non-null but was passed a null value"
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return SubjectFilterDialogArgs(__type)
        }
    }
}
