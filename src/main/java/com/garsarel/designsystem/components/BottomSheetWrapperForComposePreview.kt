/*
 * Renders a preview in which a button toggles a modal bottom sheet. The button and
 * BottomSheetWrapperForCompose share one sheet state and one coroutine scope, so the button's show
 * and hide calls act on the same sheet that the wrapper displays.
 */
package com.garsarel.designsystem.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.tooling.preview.Preview
import com.garsarel.designsystem.theme.GarsarelTheme
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
private fun BottomSheetWrapperForComposePreview() {
    // Passing skipPartiallyExpanded = true makes show() open the sheet straight to full height,
    // with no half-height stop.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    GarsarelTheme {
        Column {
            Button(
                onClick = {
                    coroutineScope.launch {
                        // show() and hide() suspend while the sheet animates, so they run in a
                        // launched coroutine. isVisible picks which call to make, so each press
                        // flips the sheet's current state.
                        if (bottomSheetState.isVisible) {
                            bottomSheetState.hide()
                        } else {
                            bottomSheetState.show()
                        }
                    }
                },
            ) {
                PreviewButtonLabel()
            }
            BottomSheetWrapperForCompose(
                bottomSheetState = bottomSheetState,
                coroutineScope = coroutineScope,
            ) {
                SheetContent()
            }
        }
    }
}

@Composable
private fun PreviewButtonLabel() {
    Text("Show or hide the sheet")
}

@Composable
private fun SheetContent() {
    Text(
        text = "This is a simple bottom sheet demo that you can dismiss by tapping outside it or pressing back",
        modifier = Modifier.padding(16.dp)
    )
}
