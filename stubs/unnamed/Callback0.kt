// Stand-in: the lost-package name Callback0 of the decompiled files; a Kotlin function of 0 arguments.
package unnamed

typealias Callback0 = Function0<Any?>
