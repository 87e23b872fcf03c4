// Stand-in: the lost-package name ComposerRef of the decompiled files; it is Compose's Composer.
package unnamed

typealias ComposerRef = androidx.compose.runtime.Composer
