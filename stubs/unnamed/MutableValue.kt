// Stand-in: the lost-package name MutableValue of the decompiled files; it is Compose's MutableState.
package unnamed

typealias MutableValue<T> = androidx.compose.runtime.MutableState<T>
