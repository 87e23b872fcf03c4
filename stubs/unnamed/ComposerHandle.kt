// Stand-in: the lost-package name ComposerHandle of the decompiled files; it is Compose's Composer.
package unnamed

typealias ComposerHandle = androidx.compose.runtime.Composer
