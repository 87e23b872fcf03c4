// Adapter: the minified name ka7 of the decompiled files (its a = the empty Modifier); hands on to Compose's Modifier.
package unnamed

import androidx.compose.ui.Modifier

object ka7 {
    @JvmField
    val a: Modifier = Modifier
}
