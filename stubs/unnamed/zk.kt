// Stand-in: minified library name zk used by the decompiled files; hands on to androidx.compose.animation.AnimatedContentScope.
package unnamed

typealias zk = androidx.compose.animation.AnimatedContentScope
