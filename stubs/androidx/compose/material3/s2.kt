// Adapter: the minified material3 name s2 (its a = the Typography composition local, which material3 keeps internal); hands on to the real local.
package androidx.compose.material3

import androidx.compose.runtime.CompositionLocal

object s2 {
    /** LocalTypography */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val a: CompositionLocal<Typography> =
        Class.forName("androidx.compose.material3.TypographyKt").getMethod("getLocalTypography").invoke(null) as CompositionLocal<Typography>
}
