// Stand-in: the lost-package name Composer of the decompiled files; it is Compose's Composer.
package unnamed

typealias Composer = androidx.compose.runtime.Composer
