/*
 * Carries a single ChapterTransitionItem argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "chapterInfo". toBundle and toSavedStateHandle write the item,
 * while the companion's fromBundle and fromSavedStateHandle read it back and rebuild the args, so
 * both sides must use the same key. Every path first checks whether the item class is Parcelable
 * or Serializable. ChapterTransitionItem is Parcelable, so the Parcelable branch is the one taken.
 * Reading throws IllegalArgumentException when the key is absent or holds null.
 */
package com.garsarel.controllers.subject

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class ChapterTransitionFragmentArgs(
    val chapterInfo: ChapterTransitionItem
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check tests the declared item class, not the instance. For ChapterTransitionItem it
        // is true, so putParcelable stores the item unchanged.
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

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ChapterTransitionItem::class.java)) {
            // Mirrors toBundle, so fromSavedStateHandle finds the item under the same key.
            result.set("chapterInfo", this.chapterInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChapterTransitionItem::class.java)) {
            result.set("chapterInfo", this.chapterInfo as Serializable)
        } else {
            throw UnsupportedOperationException(ChapterTransitionItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @Suppress("DEPRECATION")
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChapterTransitionFragmentArgs {
            // The class loader is set before reading so the Parcelable item can be rebuilt using
            // this app's classes.
            bundle.classLoader = ChapterTransitionFragmentArgs::class.java.classLoader
            val __chapterInfo : ChapterTransitionItem?
            if (bundle.containsKey("chapterInfo")) {
                if (Parcelable::class.java.isAssignableFrom(ChapterTransitionItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(ChapterTransitionItem::class.java)) {
                    // Bundle.get is deprecated, which is why DEPRECATION is suppressed. If the key
                    // holds an object of another type, this cast throws ClassCastException.
                    __chapterInfo = bundle.get("chapterInfo") as ChapterTransitionItem?
                } else {
                    throw UnsupportedOperationException(ChapterTransitionItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present with a null value is rejected here, separately from a
                // missing key, because the property is non-null.
                if (__chapterInfo == null) {
                    throw IllegalArgumentException("Argument \"chapterInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"chapterInfo\" is missing and does not have an android:defaultValue")
            }
            return ChapterTransitionFragmentArgs(__chapterInfo)
        }

        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ChapterTransitionFragmentArgs {
            val __chapterInfo : ChapterTransitionItem?
            if (savedStateHandle.contains("chapterInfo")) {
                if (Parcelable::class.java.isAssignableFrom(ChapterTransitionItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(ChapterTransitionItem::class.java)) {
                    // Unlike fromBundle, this path sets no class loader and reads through the
                    // generic get, which is why UNCHECKED_CAST is suppressed.
                    __chapterInfo = savedStateHandle.get<ChapterTransitionItem?>("chapterInfo")
                } else {
                    throw UnsupportedOperationException(ChapterTransitionItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // This follows the same rule as fromBundle: a key that is present but mapped to
                // null throws.
                if (__chapterInfo == null) {
                    throw IllegalArgumentException("Argument \"chapterInfo\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"chapterInfo\" is missing and does not have an android:defaultValue")
            }
            return ChapterTransitionFragmentArgs(__chapterInfo)
        }
    }
}
