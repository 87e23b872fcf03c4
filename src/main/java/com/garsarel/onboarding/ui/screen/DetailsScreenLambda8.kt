package com.garsarel.onboarding.ui.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.garsarel.sdk.api.response.Country
import unnamed.u99

// Original file: DetailsScreen.kt
internal val DetailsScreenLambda8: @Composable ColumnScope.(
    String, Int, Int, u99, List<Country>, () -> Unit, (Int, String, Int) -> Unit, (String) -> Unit
) -> Unit = { a, b, c, d, e, f, g, h ->
    DetailsScreenContent8(a, b, c, d, e, f, g, h)
}
