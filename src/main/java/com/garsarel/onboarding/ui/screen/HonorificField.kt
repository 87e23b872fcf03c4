/*
 * Shows a title picker inside a column padded by the given insets, and writes the chosen title
 * back into a state holder owned by the caller.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garsarel.designsystem.components.BottomSheetDialogHelper

@Composable
private fun ColumnScope.HonorificField(
    honorifics: List<String>,
    parentHonorific: MutableState<String>,
    it: PaddingValues,
) {
    // Padding is applied in two steps: first the passed insets, then an extra 2 dp on top.
    Column(modifier = Modifier.padding(it).padding(top = 2.dp)) {
        // The selection callback is remembered with the state holder as its key, so a new
        // ParentHonorificChange is made only when a different MutableState is passed in.
        BottomSheetDialogHelper.selectField(
            label = "Select a title",
            currentValue = parentHonorific.value,
            items = honorifics,
            onItemSelected = remember(parentHonorific) { ParentHonorificChange(parentHonorific) }
        )
    }
}
