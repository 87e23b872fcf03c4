package com.garsarel.designsystem

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garsarel.R

/**
 * The search field's placeholder: the login_search_country string.
 */
internal val CountryPickerLambda3: @Composable () -> Unit = {
    Text(text = stringResource(R.string.login_search_country))
}
