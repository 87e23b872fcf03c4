// Adapter: the minified name o of the decompiled files (x = the end of a layout's groups: one end per flag, a node's end where it is true, a replaceable group's otherwise); hands on to the composer.
package unnamed

import androidx.compose.runtime.Composer

object o {
    @JvmStatic
    fun x(composer: Composer, vararg isNode: Boolean) {
        for (node in isNode) if (node) composer.endNode() else composer.endReplaceableGroup()
    }
}
