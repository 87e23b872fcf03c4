package com.garsarel.home.ui.widgets

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.garsarel.sdk.api.response.Grade

/**
 * The home header's grade menu, a dialog (GradeSelectionMenuContent): the grades, the one picked
 * pending until Continue hands its id on, Cancel or a tap outside closes it. The pending grade
 * starts at [selectedGradeId] again whenever the grade shown ([gradeSelected]) changes; the list
 * scrolls to the selected row.
 */
@Composable
fun GradeSelectionMenu(
    modifier: Modifier,
    grades: List<Grade>,
    selectedGradeId: Long,
    gradeSelected: String,
    onContinueClick: (Long) -> Unit,
    onClose: () -> Unit
) {
    val scrollState = rememberScrollState()
    val gradeSelectedCurrently = remember(gradeSelected, selectedGradeId) { mutableLongStateOf(selectedGradeId) }
    val scrollToPosition = remember { mutableFloatStateOf(0f) }
    LaunchedEffect(scrollToPosition.floatValue) { scrollToGrade(scrollState, scrollToPosition) }
    Dialog(onDismissRequest = onClose, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        BoxWithConstraints(Modifier.fillMaxSize()) {
            GradeSelectionMenuContent(
                modifier, scrollState, grades, gradeSelectedCurrently, scrollToPosition, selectedGradeId, onContinueClick, onClose
            )(this)
        }
    }
}
