/*
 * Shows a modal bottom sheet with a prompt and two buttons, where each button hides the sheet
 * before running its callback. The caller owns three things: the sheet state, the coroutine scope
 * the hide animation runs in, and the flag that decides whether this sheet is composed at all.
 */
package com.garsarel.camera.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garsarel.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Asks whether to throw the picture away and take another. The sheet slides away before
 * [onConfirm] (retake) or [onDismiss] (keep the picture) runs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CameraBottomSheet(
    sheetState: SheetState,
    coroutineScope: CoroutineScope,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    // A swipe or a tap outside the sheet calls onDismiss straight away, without the hide animation
    // the buttons run first.
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(R.string.retake_photo))
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp, androidx.compose.ui.Alignment.End)) {
                // invokeOnCompletion fires once the hide coroutine ends, whether it finished or
                // was cancelled, so onDismiss still runs if the caller's scope is cancelled
                // mid-animation.
                TextButton(onClick = {
                    coroutineScope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() }
                }) { Text(stringResource(R.string.camera_done_button)) }
                // Same hide-then-call order as the other button, so the retake starts only after
                // the sheet has left.
                Button(onClick = {
                    coroutineScope.launch { sheetState.hide() }.invokeOnCompletion { onConfirm() }
                }) { Text(stringResource(R.string.camera_retake_button)) }
            }
        }
    }
}
