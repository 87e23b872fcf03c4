// Adapter: the minified name `d` of Compose's Composer and its minified members, as the decompiled files call them; hands on to the real Composer.
@file:OptIn(InternalComposeApi::class)
@file:Suppress("NOTHING_TO_INLINE", "FunctionName")

package androidx.compose.runtime

typealias d = Composer

/** skipping */
inline fun Composer.C(): Boolean = skipping

/** skipToGroupEnd */
inline fun Composer.S() = skipToGroupEnd()

/** changed(Any?) */
inline fun Composer.f(value: Any?): Boolean = changed(value)

/** changed(Int) */
inline fun Composer.d(value: Int): Boolean = changed(value)

/** changedInstance */
inline fun Composer.h(value: Any?): Boolean = changedInstance(value)

/** consume */
inline fun <T> Composer.l(local: CompositionLocal<T>): T = consume(local)

/** startReplaceableGroup */
inline fun Composer.Y(key: Int) = startReplaceableGroup(key)

/** startRestartGroup */
inline fun Composer.Z(key: Int): Composer = startRestartGroup(key)

/** endRestartGroup */
inline fun Composer.w(): ScopeUpdateScope? = endRestartGroup()

/** end of a node (true) or of a replaceable group (false) */
inline fun Composer.u(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

/** rememberedValue */
inline fun Composer.N(): Any? = rememberedValue()

/** updateRememberedValue */
inline fun Composer.j0(value: Any?) = updateRememberedValue(value)

/** currentCompositionLocalMap */
inline fun Composer.o(): CompositionLocalMap = currentCompositionLocalMap

/** inserting */
inline val Composer.O: Boolean get() = inserting

/** compoundKeyHash */
inline val Composer.P: Int get() = compoundKeyHash

/** createNode */
inline fun <T> Composer.n(noinline factory: () -> T) = createNode(factory)

/** useNode */
inline fun Composer.m0() = useNode()

/** startReusableNode */
inline fun Composer.b0() = startReusableNode()

/** applier */
inline val Composer.a_3: Applier<*> get() = applier

/** the block that the scope's restart calls (set only) */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.d: Any?
    get() = null
    set(value) = updateScope(value as (Composer, Int) -> Unit)
