package uk.elvalia.nativedatachannels

/**
 * The native data-channel library's name for JNA; null (the default) loads it from the symbols
 * already in the process.
 */
object NativeLibraryConfig {
    @JvmStatic
    var libraryName: String? = null
}
