// Stand-in: the lost-package name ComposerApi of the decompiled files; it is Compose's Composer.
package unnamed

typealias ComposerApi = androidx.compose.runtime.Composer
