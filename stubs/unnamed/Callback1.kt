// Stand-in: the lost-package name Callback1 of the decompiled files; a Kotlin function of 1 arguments.
package unnamed

typealias Callback1 = Function1<Any?, Any?>
