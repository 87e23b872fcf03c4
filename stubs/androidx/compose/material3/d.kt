// Adapter: the minified material3 name d (j = IconButton, p = SnackbarHost, with the composer, change flags and default mask in the call); hands on to the real ones.
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object d {

    /** IconButton; a bit set in [defaults] (one per argument, in order) takes that argument's default. */
    @JvmStatic
    fun j(
        onClick: () -> Any?,
        modifier: Modifier?,
        enabled: Boolean,
        colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?,
        content: @Composable () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        invokeComposable(composer) {
            IconButton(
                onClick = { onClick() },
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                enabled = if (given(2)) enabled else true,
                colors = if (given(3) && colors != null) colors else IconButtonDefaults.iconButtonColors(),
                interactionSource = if (given(4)) interactionSource else null,
                content = content,
            )
        }
    }

    /** SnackbarHost; bit 1 of [defaults] takes the default modifier, bit 2 the default snackbar. */
    @JvmStatic
    fun p(hostState: SnackbarHostState, modifier: Modifier?, snackbar: @Composable (SnackbarData) -> Unit, composer: Composer, changed: Int, defaults: Int) {
        invokeComposable(composer) {
            SnackbarHost(
                hostState,
                if (defaults and 2 == 0 && modifier != null) modifier else Modifier,
                if (defaults and 4 == 0) snackbar else { data -> Snackbar(data) },
            )
        }
    }
}
