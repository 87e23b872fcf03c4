// Stand-in: the lost-package name ModifierRoot of the decompiled files; it gives Compose's empty Modifier.
package unnamed

import androidx.compose.ui.Modifier

object ModifierRoot {
    @JvmField
    val INSTANCE: Modifier = Modifier
    val instance: Modifier get() = Modifier
}
