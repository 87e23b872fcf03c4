// Stand-in: the lost-package name Callback2 of the decompiled files; a Kotlin function of 2 arguments.
package unnamed

typealias Callback2 = Function2<Any?, Any?, Any?>
