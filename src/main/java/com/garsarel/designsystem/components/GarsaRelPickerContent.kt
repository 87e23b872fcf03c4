/*
 * Draws a labelled, tappable row that shows the current selection beside a drop-down arrow. While
 * a shared visibility flag is true, it also shows a modal bottom sheet listing every item by name.
 * Tapping the row goes through PickerOpenAction, which sets the flag and animates the sheet in.
 * Choosing an item goes through PickerItemSelected, which reports the item and clears the flag,
 * and dismissing the sheet clears the flag through ClosePicker. The flag, sheet state and
 * coroutine scope are remembered here and handed to those helpers, so all three act on the same
 * state.
 */
package com.garsarel.designsystem.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T> GarsaRelPicker(
    modifier: Modifier = Modifier,
    label: String = "",
    title: String = "",
    placeholder: String = "",
    disabled: Boolean = false,
    value: T?,
    items: List<T>,
    onValueChanged: (T) -> Unit,
    itemToName: (T) -> String = DefaultItemToName,
    text: @Composable RowScope.(T?) -> Unit = { PickerSelectedText(value, placeholder, itemToName) },
) {
    // Scope tied to this composition, which the open action uses to call the suspending
    // sheetState.show.
    val coroutineScope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState()
    // Visibility flag shared by the open, select and dismiss paths; it starts false, so no sheet
    // is drawn on first composition.
    val showPicker = remember { mutableStateOf(false) }

    Column(modifier = modifier) {
        Text(text = label)
        // The row stays clickable even when disabled; in that case the open action itself ignores
        // the tap.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = PickerOpenAction(coroutineScope, disabled, showPicker, sheetState)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The default slot ignores its argument and reads the captured value, which here is
            // the same value passed in.
            text(value)
            // The weighted spacer takes the leftover width, so the arrow sits at the row's end.
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                imageVector = Icons.Default.ArrowDropDown,
                contentDescription = null,
                modifier = Modifier.semantics(properties = PickerDropArrowSemantics),
            )
        }
    }

    // The sheet is composed only while the flag is true, so clearing the flag removes it.
    if (showPicker.value) {
        ModalBottomSheet(
            onDismissRequest = ClosePicker(showPicker),
            sheetState = sheetState,
        ) {
            Text(text = title)
            // Built once per sheet composition and shared by every item's click handler.
            val onItemSelected = PickerItemSelected(showPicker, onValueChanged)
            // An empty list gives a sheet holding only the title.
            items.forEach { item ->
                Text(
                    text = itemToName(item),
                    modifier = Modifier.clickable { onItemSelected(item) },
                )
            }
        }
    }
}
