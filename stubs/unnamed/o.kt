// Adapter: the minified name o of the decompiled files (x = the end of a layout's groups: one end per flag, a node's end where it is true, a replaceable group's otherwise; u = the node's modifier materialized, then the content's group opened); hands on to the composer.
package unnamed

import androidx.compose.runtime.Composer

object o {
    @JvmStatic
    fun x(composer: Composer, vararg isNode: Boolean) {
        for (node in isNode) if (node) composer.endNode() else composer.endReplaceableGroup()
    }

    @JvmStatic
    fun u(changed: Int, content: Function3<Any?, Composer, Int, Unit>, updater: Any?, composer: Composer, key: Int) {
        content(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }
}
