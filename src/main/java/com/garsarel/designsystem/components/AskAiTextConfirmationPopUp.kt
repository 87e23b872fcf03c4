/*
 * Shows a full-screen dimmed overlay with a centred white card that asks the user to confirm a
 * recognised question, then either retake the photo or go on to find the answer. The overlay and
 * the card's controls report back only through the two callbacks; the composable holds no state
 * except its scroll position. Tapping the dim area outside the card calls the same callback as the
 * find-answer action.
 */
package com.garsarel.designsystem.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garsarel.R
import com.garsarel.designsystem.theme.AppTheme
import com.garsarel.designsystem.theme.White
import com.garsarel.designsystem.theme.bottom_sheet_dim_background
import com.garsarel.designsystem.theme.question_background

@Composable
fun AskAiTextConfirmationPopUp(
    modifier: Modifier = Modifier,
    question: String,
    onRetakePhotoButtonClick: () -> Unit,
    onFindAnswerButtonClick: () -> Unit,
) {
    val cardShape = RoundedCornerShape(24.dp)
    val scrollState = rememberScrollState()

    // The overlay fills the whole available space and paints the dim colour. Its clickable has no
    // ripple, and any tap on it calls onFindAnswerButtonClick, so tapping outside the card counts
    // as confirming.
    BoxWithConstraints(
        modifier = modifier
            .fillMaxSize()
            .background(bottom_sheet_dim_background, RectangleShape)
            .clickable(
                interactionSource = null,
                indication = null,
            ) { onFindAnswerButtonClick() }
    ) {
        // Cap the card width on wide screens
        val contentWidth = if (maxWidth > 650.dp) 500.dp else maxWidth

        // Modifier order matters here. The first padding is a transparent margin inside the chosen
        // width, the white rounded background is drawn inside that margin, and the second padding
        // insets the content. The empty clickable consumes taps on the card so they do not reach
        // the overlay's confirm handler. verticalScroll lets tall content scroll inside the card.
        Column(
            modifier = Modifier
                .width(contentWidth)
                .padding(20.dp)
                .background(White, cardShape)
                .padding(horizontal = 8.dp, vertical = 32.dp)
                .align(Alignment.Center)
                .clickable { }
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Text(
                text = stringResource(R.string.is_this_your_question),
                modifier = Modifier
                    .fillMaxWidth(),
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.titleMedium
            )

            // heightIn caps this box at 250dp so a long question cannot push the actions off the
            // card. Padding is applied before and after the tinted background, which gives an
            // outer gap and an inner inset.
            Text(
                text = question,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.primary,
                modifier = Modifier
                    .padding(vertical = 6.dp)
                    .heightIn(max = 250.dp)
                    .background(question_background, cardShape)
                    .padding(16.dp)
                    .fillMaxWidth()
            )

            // This is a plain text link rather than a button. Its clickable passes taps to the
            // retake callback.
            Text(
                text = stringResource(R.string.retake_photo),
                style = MaterialTheme.typography.labelLarge.copy(
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Start,
                ),
                modifier = Modifier
                    .clickable(
                        onClick = { onRetakePhotoButtonClick() }
                    )
            )

            // The action is always enabled and forwards to the same callback the overlay uses. Its
            // trailing content lambda is empty.
            AskAiTextConfirmationPopUpFindAnswerAction(
                painter = painterResource(R.drawable.button_save),
                enabled = true,
                onClick = { onFindAnswerButtonClick() }
            ) {
            }
        }
    }
}

/**
 * The long sample question exercises the 250dp height cap and the card's scrolling.
 */
@Preview
@Composable
private fun AskAiTextConfirmationPopUpPreview() {
    AppTheme {
        AskAiTextConfirmationPopUp(
            question = "Write and solve the turntable equation for turntable with weight m=50kn, weight d=20kn and radius r=1m with direction to an example. Consider friction when roating the turntable",
            onRetakePhotoButtonClick = {},
            onFindAnswerButtonClick = {}
        )
    }
}
