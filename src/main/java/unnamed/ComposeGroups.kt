package unnamed

import androidx.compose.runtime.Composer

/** The group steps around a layout node that the decompiled layouts spell out. */
object ComposeGroups {
    /** Ends the open groups: a node's end where the flag is true, a replaceable group's otherwise. */
    fun endGroups(composer: Composer, vararg isNode: Boolean) {
        for (node in isNode) if (node) composer.endNode() else composer.endReplaceableGroup()
    }

    /** Stores the node's key hash and applies its setter [block] (the caller checked that it changed). */
    @Suppress("UNUSED_PARAMETER")
    fun updateKeyHash(hash: Int, composer: Composer, value: Int, block: Function2<Any?, Any?, Unit>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, block)
    }

    /** Materializes the node's modifier ([content] with the node's updater), then opens the content's group [key]. */
    fun invokeContent(changed: Int, content: Function3<Any?, Composer, Int, Unit>, updater: Any?, composer: Composer, key: Int) {
        content(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }

    fun materialize(changed: Int, content: Function3<Any?, Composer, Int, Unit>, updater: Any?, composer: Composer, key: Int) =
        invokeContent(changed, content, updater, composer, key)
}
