// Stand-in: the lost-package name ModifierCompanion of the decompiled files; it gives Compose's empty Modifier.
package unnamed

import androidx.compose.ui.Modifier

object ModifierCompanion {
    @JvmField
    val INSTANCE: Modifier = Modifier
    val instance: Modifier get() = Modifier
}
