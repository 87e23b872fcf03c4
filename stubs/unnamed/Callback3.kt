// Stand-in: the lost-package name Callback3 of the decompiled files; a Kotlin function of 3 arguments.
package unnamed

typealias Callback3 = Function3<Any?, Any?, Any?, Any?>
