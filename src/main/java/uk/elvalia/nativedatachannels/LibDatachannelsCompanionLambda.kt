/*
 * A zero-argument function object that, when invoked, loads the JNA bindings for
 * DatachannelsLibrary and returns them, with one shared instance held in the companion.
 */
package uk.elvalia.nativedatachannels

import com.sun.jna.Native
import java.util.Collections
import kotlin.jvm.internal.Lambda
import unnamed.DatachannelsLibrary

internal class LibDatachannelsCompanionLambda : Lambda<Any?>(0), Function0<Any?> {
    // Loads the native library by its configured name, or with no name when none is set.
    public final fun loadLibrary(): DatachannelsLibrary? {
        // Read on every call, so a later change to the configured name affects subsequent loads.
        val libraryName: String? = NativeLibraryConfig.libraryName
        return if (libraryName != null) {
            Native.load(libraryName, DatachannelsLibrary::class.java, Collections.emptyMap<String, Any>())
        } else {
            // A null name leaves resolution to JNA, which searches the current process.
            Native.load(null as String?, DatachannelsLibrary::class.java, Collections.emptyMap<String, Any>())
        }
    }

    override fun invoke(): Any? {
        return this.loadLibrary()
    }

    companion object {
        @JvmField
        val INSTANCE: LibDatachannelsCompanionLambda = LibDatachannelsCompanionLambda()
    }
}
