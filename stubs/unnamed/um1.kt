// Stand-in: minified library name um1 used by the decompiled files; hands on to androidx.compose.runtime.Composer.
package unnamed

typealias um1 = androidx.compose.runtime.Composer
