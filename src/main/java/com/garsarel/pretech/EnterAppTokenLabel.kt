/*
 * Singleton composable lambda that shows the localized enter-app-token string as Material 3 text.
 */
package com.garsarel.pretech

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.garsarel.R

internal object EnterAppTokenLabel : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When the masked change flags equal 2 and the composer is skipping, the earlier output is
        // kept.
        if ((changed and 11) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        Text(text = stringResource(R.string.enter_app_token))
    }
}
