/*
 * Previews ShimmerItem in the app theme with isLoading set to true.
 */
package com.garsarel.designsystem.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.garsarel.R
import com.garsarel.designsystem.theme.GarsarelTheme

@Preview
@Composable
fun ShimmerItemPreview() {
    GarsarelTheme {
        // Because isLoading is true, only the shimmer box renders and the app-name Text lambda is
        // never composed.
        ShimmerItem(
            isLoading = true,
            contentAfterLoading = {
                Text(
                    text = stringResource(R.string.app_name)
                )
            }
        )
    }
}
