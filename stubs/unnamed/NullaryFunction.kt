// Stand-in: the lost-package name NullaryFunction of the decompiled files; a Kotlin function of 0 arguments.
package unnamed

typealias NullaryFunction = Function0<Any?>
