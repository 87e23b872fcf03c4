/*
 * Carries one required GradeFilter argument, under the key "type", between a navigation
 * destination and either a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write
 * that key, and fromBundle and fromSavedStateHandle read it back, so the key string must match in
 * all four methods. Each method checks GradeFilter's class at runtime and stores the value as
 * Parcelable first, falling back to Serializable. If GradeFilter is neither, the method throws
 * UnsupportedOperationException. Reading throws IllegalArgumentException when the key is missing
 * or holds null.
 */
package com.garsarel.controllers.videoDownload.dialogs

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class GradeFilterDialogArgs(val type: GradeFilter) : NavArgs {

	fun toBundle(): Bundle {
		val result = Bundle()
		// The test is on the class, not the instance, so every call takes the same branch. If
		// GradeFilter implements both interfaces, the Parcelable path wins.
		if (Parcelable::class.java.isAssignableFrom(GradeFilter::class.java)) {
			result.putParcelable("type", type as Parcelable)
		} else if (Serializable::class.java.isAssignableFrom(GradeFilter::class.java)) {
			result.putSerializable("type", type as Serializable)
		} else {
			throw UnsupportedOperationException(GradeFilter::class.java.name +
					" must implement Parcelable or Serializable or must be an Enum.")
		}
		return result
	}

	fun toSavedStateHandle(): SavedStateHandle {
		val result = SavedStateHandle()
		if (Parcelable::class.java.isAssignableFrom(GradeFilter::class.java)) {
			result.set("type", type as Parcelable)
		} else if (Serializable::class.java.isAssignableFrom(GradeFilter::class.java)) {
			result.set("type", type as Serializable)
		} else {
			throw UnsupportedOperationException(GradeFilter::class.java.name +
					" must implement Parcelable or Serializable or must be an Enum.")
		}
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): GradeFilterDialogArgs {
			// Setting this class loader first lets the Bundle resolve app-defined classes when it
			// unparcels the stored value.
			bundle.classLoader = GradeFilterDialogArgs::class.java.classLoader
			val __type : GradeFilter?
			if (bundle.containsKey("type")) {
				if (Parcelable::class.java.isAssignableFrom(GradeFilter::class.java) ||
						Serializable::class.java.isAssignableFrom(GradeFilter::class.java)) {
					__type = bundle.get("type") as GradeFilter?
				} else {
					throw UnsupportedOperationException(GradeFilter::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
				// A key that is present but holds null is rejected just like a missing key,
				// because the constructor needs a non-null GradeFilter.
				if (__type == null) {
					throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
			}
			return GradeFilterDialogArgs(__type)
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GradeFilterDialogArgs {
			val __type : GradeFilter?
			if (savedStateHandle.contains("type")) {
				if (Parcelable::class.java.isAssignableFrom(GradeFilter::class.java) ||
						Serializable::class.java.isAssignableFrom(GradeFilter::class.java)) {
					__type = savedStateHandle.get<GradeFilter?>("type")
				} else {
					throw UnsupportedOperationException(GradeFilter::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
				if (__type == null) {
					throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
				}
			} else {
				throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
			}
			return GradeFilterDialogArgs(__type)
		}
	}
}
