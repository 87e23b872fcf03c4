// Stand-in: minified library name gf7 used by the decompiled files; hands on to androidx.compose.runtime.MutableState.
package unnamed

typealias gf7<T> = androidx.compose.runtime.MutableState<T>
