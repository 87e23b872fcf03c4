/*
 * Draws a rounded, clickable practice-exams banner made of a cropped background image, a clipboard
 * picture at the end edge, a white title at the top start and a white button at the bottom start.
 * BoxWithConstraints supplies maxWidth, which the background image reads after layout to choose
 * the outer corner radius kept in remembered state. The whole box and the button both route to the
 * same onClick and are switched off together by isDisabled, and a preview wraps the banner with a
 * button that toggles that flag.
 */
package com.garsarel.home.ui.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garsarel.R
import com.garsarel.designsystem.theme.AppTheme
import com.garsarel.designsystem.theme.GarsarelTheme

/**
 * Banner on Dashboard screen for practice exams.
 *
 * @param modifier [Modifier] for a banner element
 * @param isDisabled if true, click is not handled
 * @param onClick click handler
 */
@Composable
fun HomeScreenPracticeExamsBanner(
    modifier: Modifier = Modifier,
    isDisabled: Boolean = false,
    onClick: () -> Unit
) {
    // The outer clip radius starts at 8.dp and survives recompositions; when the background
    // image's layout callback assigns a new value, the box recomposes with the new clip.
    var roundedCornerShapeSize by remember { mutableStateOf(8.dp) }
    BoxWithConstraints(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(size = roundedCornerShapeSize))
            .clickable(enabled = !isDisabled) { onClick() }
    ) {
        // This image keeps its own fixed 8.dp clip; its onGloballyPositioned callback runs after
        // layout and checks the box's maxWidth, so a 600.dp-wide banner switches the outer clip to
        // 16.dp while a 360.dp one keeps 8.dp, and the first frame is always drawn with 8.dp.
        Image(
            painter = painterResource(R.drawable.practice_exam_banner_bg),
            contentDescription = "Practice exams dashboard exams",
            modifier = Modifier
                .align(Alignment.Center)
                .clip(RoundedCornerShape(size = 8.dp))
                .onGloballyPositioned {
                    // Wider banners get larger corners
                    if (maxWidth > 500.dp) roundedCornerShapeSize = 16.dp
                },
            contentScale = ContentScale.Crop
        )
        Image(
            painter = painterResource(R.drawable.practice_exam_clipboard),
            contentDescription = "Practice exams dashboard exams",
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 10.dp),
            contentScale = ContentScale.Crop
        )
        // Box children paint in order, so the title drawn after both images appears above them.
        Text(
            text = stringResource(R.string.practice_exams_banner_text),
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(20.dp),
            color = Color.White,
            style = MaterialTheme.typography.titleLarge
        )
        // This button passes onClick straight through, and like the box-level click it is
        // enabled only while isDisabled is false.
        TextButton(
            onClick = onClick,
            enabled = !isDisabled,
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(bottom = 20.dp)
                .align(Alignment.BottomStart)
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(size = 8.dp)
                )
        ) {
            Text(
                text = stringResource(R.string.practice_exams_banner_button_text),
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}

/**
 * The preview holds its own isDisabled state so the toggle button can switch the banner between
 * its enabled and disabled looks in interactive mode; onClick does nothing here.
 */
@Preview
@Composable
private fun DashboardPracticeExamsPreview() {
    var isDisabled by remember { mutableStateOf(false) }
    AppTheme {
        Column(modifier = Modifier.padding(40.dp)) {
            Button(onClick = { isDisabled = !isDisabled }) {
                Text(text = "Toggle disabled")
            }
            HomeScreenPracticeExamsBanner(isDisabled = isDisabled, onClick = {})
        }
    }
}
