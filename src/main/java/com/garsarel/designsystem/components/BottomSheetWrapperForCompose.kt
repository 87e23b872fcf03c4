package com.garsarel.designsystem.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope

/**
 * The Compose form of [BottomSheetWrapper]: content in a modal sheet driven by bottomSheetState.
 * A tap on the scrim or back hides the sheet through coroutineScope.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetWrapperForCompose(
    bottomSheetState: SheetState,
    coroutineScope: CoroutineScope,
    content: @Composable () -> Unit,
) {
    val hideOnScrim = remember(coroutineScope, bottomSheetState) {
        HideSheetOnScrimAction(coroutineScope, bottomSheetState)
    }
    ModalBottomSheet(
        onDismissRequest = hideOnScrim,
        sheetState = bottomSheetState,
    ) {
        content()
    }
}
