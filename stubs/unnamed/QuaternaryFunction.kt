// Stand-in: the lost-package name QuaternaryFunction of the decompiled files; a Kotlin function of 4 arguments.
package unnamed

typealias QuaternaryFunction = Function4<Any?, Any?, Any?, Any?, Any?>
