/*
 * A generic picker in a bottom sheet. While show is true, it renders a Material 3 modal bottom
 * sheet with a title row and a close button, above a lazy list with one tappable row per entry in
 * items. A tap on a row reports that item through onItemSelected and then calls onDismissRequest.
 * The caller owns both the show flag and the SheetState, so the sheet only leaves the screen once
 * the caller sets show to false in its onDismissRequest.
 */
package com.garsarel.designsystem.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garsarel.designsystem.theme.GarsarelTheme
import kotlinx.coroutines.launch

/**
 * The default itemContent reads the itemToName parameter declared before it, so a custom
 * itemToName changes the default row text without supplying a new itemContent.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T> SheetPickerModal(
    show: Boolean,
    items: List<T>,
    sheetState: SheetState,
    title: String,
    onDismissRequest: () -> Unit,
    onItemSelected: (T) -> Unit,
    itemToName: (T) -> String = { it.toString() },
    itemContent: @Composable (LazyItemScope.(item: T) -> Unit) = { item ->
        Text(
            text = itemToName(item),
            modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp, vertical = 16.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Normal)
        )
    }
    ) {

    // The close button needs this scope because sheetState.hide() is a suspend call and cannot run
    // directly inside an onClick lambda.
    val coroutineScope = rememberCoroutineScope()

    // When show is false, nothing inside this block is composed and the sheet is removed without
    // any animation.
    if (show) {
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            sheetState = sheetState,
        ) {
            Column(
                modifier = Modifier.padding()
            ) {

                Row (
                    modifier = Modifier
                        .padding(horizontal = 18.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = title,
                        modifier = Modifier.weight(1f),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.titleLarge
                    )
                    IconButton(
                        onClick = {
                            coroutineScope.launch {
                                // hide() runs first so the sheet finishes its closing animation
                                // before the caller is told to drop it; calling onDismissRequest
                                // first would remove the sheet mid-animation.
                                sheetState.hide()
                                onDismissRequest()
                            }
                        },
                        modifier = Modifier.padding(8.dp),
                    ) {
                        // The null contentDescription means screen readers get no label for this
                        // close button.
                        Icon(Icons.Default.Close, contentDescription = null)
                    }
                }

                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 40.dp)
                ) {

                    // Unlike the close button, a row tap calls onDismissRequest straight away,
                    // without awaiting sheetState.hide(). selected is fixed at false, so no row is
                    // ever shown as chosen; Role.RadioButton only sets how accessibility services
                    // announce each row.
                    items(items) { item ->
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .selectable(
                                    selected = false,
                                    onClick = {
                                        onItemSelected(item)
                                        onDismissRequest()
                                    },
                                    enabled = true,
                                    role = Role.RadioButton,
                                )
                            ,
                            contentAlignment = Alignment.TopStart
                        ) {
                            // itemContent is passed the LazyItemScope as its receiver, so custom
                            // row content can use item-scoped modifiers.
                            itemContent(this@items, item)
                        }
                    }
                }

            }

        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
fun SheetPickerModalPreview() {
    // The preview creates its own sheet state, and its empty callbacks mean taps in the preview
    // neither select nor close anything.
    val sheetState = rememberModalBottomSheetState()
    GarsarelTheme {
        SheetPickerModal(
            show = true,
            items = listOf("Nigeria", "Ghana"),
            sheetState = sheetState,
            title = "Countries",
            onDismissRequest = { },
            onItemSelected = {}
        )
    }
}
