/*
 * Renders the dialog's Delete button as an always-enabled bottom-sheet button whose click runs the
 * delete callback and then closes the dialog.
 */
package com.garsarel.menuscreen.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.garsarel.R
import com.garsarel.designsystem.components.BottomSheetRegularButton

@Composable
internal fun DeleteButtonContent(
    onDeleteButtonClick: () -> Unit,
    shouldShowDialog: MutableState<Boolean>
) {
    // The painter is resolved on each composition from the app's drawable resources.
    val saveButtonIconRes: Painter = painterResource(id = R.drawable.button_save)

    // Remembered inside DeleteButtonClickAction, so the button receives the same lambda across
    // recompositions while the delete callback stays the same.
    val deleteButtonClickAction = DeleteButtonClickAction(
        onDeleteButtonClick = onDeleteButtonClick,
        shouldShowDialog = shouldShowDialog
    )

    BottomSheetRegularButton(
        painter = saveButtonIconRes,
        enabled = true,
        onClick = deleteButtonClickAction,
        content = { Text(text = "Delete") }
    )
}
