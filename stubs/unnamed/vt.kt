// Stand-in: the lost-package name vt of the decompiled files (the composer's applier check); it is Compose's Applier.
package unnamed

typealias vt = androidx.compose.runtime.Applier<*>
