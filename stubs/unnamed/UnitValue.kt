// Stand-in: the lost-package name UnitValue of the decompiled files; it gives Kotlin's Unit.
package unnamed

object UnitValue {
    @JvmField
    val INSTANCE: Unit = Unit
    val instance: Unit get() = Unit
}
