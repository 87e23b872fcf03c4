/*
 * Shows the search-country string resource as text, with the default Text styling.
 */
package com.garsarel.onboarding.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garsarel.R

internal val `CountryPickerLambda3`: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.login_search_country)
    )
}
