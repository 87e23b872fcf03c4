/*
 * Composes a centered, scrollable grade picker with a prompt, the grade list, and continue and
 * cancel buttons. The pending choice lives in gradeSelectedCurrently. Each item's click writes it
 * through GradeIdSetter, and the continue button reads it through ContinueClickHandler only when
 * pressed. Each item also carries a SelectedGradeOffsetHandler, so the selected row's y offset is
 * written to scrollToPosition, the value scrollToGrade animates scrollState to.
 */
package com.garsarel.home.ui.widgets

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garsarel.R
import com.garsarel.designsystem.components.PrimaryButton
import com.garsarel.sdk.api.response.Grade

internal class GradeSelectionMenuContent(
    private val modifier: Modifier,
    private val scrollState: ScrollState,
    private val grades: List<Grade>,
    private val gradeSelectedCurrently: MutableState<Long>,
    private val scrollToPosition: MutableState<Float>,
    private val selectedGradeId: Long,
    private val onContinueClick: (Long) -> Unit,
    private val onClose: () -> Unit
) {
    @Composable
    operator fun invoke(
        boxScope: BoxWithConstraintsScope
    ) {
        // Boxes wider than 650.dp get a 500.dp menu. For example, an 800.dp box gives 500.dp,
        // while a 600.dp box keeps the full 600.dp.
        val maxWidth = if (boxScope.maxWidth > 650.dp) {
            500.dp // Cap the menu width on wide screens
        } else {
            boxScope.maxWidth
        }

        Column(
            modifier = with(boxScope) {
                // Padding comes before background, so the white card is inset 30.dp on each side
                // within the width. RoundedCornerShape(20) rounds the corners by 20 percent.
                modifier
                    .width(maxWidth)
                    .padding(start = 30.dp, top = 30.dp, end = 30.dp, bottom = 30.dp)
                    .background(Color.White, RoundedCornerShape(20))
                    .align(Alignment.Center)
            },
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.grade_selector_prompt),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 30.dp, bottom = 10.dp)
                    .wrapContentHeight(Alignment.CenterVertically),
                style = MaterialTheme.typography.titleLarge.copy(textAlign = TextAlign.Center)
            )

            HorizontalDivider(color = Color.LightGray.copy(alpha = 0.2f))

            // weight(1f) gives the list the height left over, so only the list scrolls while the
            // prompt and buttons stay in view.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .verticalScroll(scrollState)
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // Reading gradeSelectedCurrently.value here makes a click recompose the list and
                // move the highlight. An empty list renders no items and writes no offset.
                for (grade in grades) {
                    val isSelected = grade.id == gradeSelectedCurrently.value
                    // Only the selected item's handler writes scrollToPosition. If no grade id
                    // matches, the previous value stays.
                    GradeSelectionMenuItem(
                        modifier = Modifier
                            .onGloballyPositioned(
                                SelectedGradeOffsetHandler(
                                    isSelected,
                                    scrollToPosition
                                )
                            )
                            .testTag(stringResource(id = R.string.grade_menu_item_test_tag)),
                        menuItem = grade,
                        isSelected = isSelected,
                        onClick = GradeIdSetter(gradeSelectedCurrently)
                    )
                }
            }

            HorizontalDivider(color = Color.LightGray.copy(alpha = 0.2f))

            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 8.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // Continue stays disabled while the pending choice equals selectedGradeId, so it
                // only fires after a different grade is picked.
                PrimaryButton(
                    text = stringResource(id = R.string.grade_selection_menu_button_continue).uppercase(),
                    isDisabled = selectedGradeId == gradeSelectedCurrently.value,
                    onClick = ContinueClickHandler(onContinueClick, gradeSelectedCurrently)
                )

                // Cancel calls onClose directly and never reports the pending choice.
                TextButton(
                    onClick = onClose,
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(8.dp)
                ) {
                    Text(text = stringResource(id = android.R.string.cancel))
                }
            }
        }
    }
}
