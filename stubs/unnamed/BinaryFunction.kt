// Stand-in: the lost-package name BinaryFunction of the decompiled files; a Kotlin function of 2 arguments.
package unnamed

typealias BinaryFunction = Function2<Any?, Any?, Any?>
