/*
 * Draws one grade option as a button and reports the grade's id when tapped. Its container and
 * text colours switch between the primary and surface schemes according to isSelected. The item
 * keeps no selection state, so the highlight changes only when the caller passes a new isSelected
 * after handling onClick.
 */
package com.garsarel.home.ui.widgets

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.garsarel.designsystem.theme.AppTheme
import com.garsarel.sdk.api.response.Grade
import java.util.Locale

@Composable
fun GradeSelectionMenuItem(
    modifier: Modifier,
    menuItem: Grade,
    isSelected: Boolean,
    onClick: (Long) -> Unit
) {
    // Both colours are computed once and used twice, for drawing and for the semantics values
    // below, so tests see exactly what is painted.
    val backgroundColor = when (isSelected) {
        true -> MaterialTheme.colorScheme.primary
        else -> MaterialTheme.colorScheme.surface
    }

    val textColor = when (isSelected) {
        true -> MaterialTheme.colorScheme.onPrimary
        else -> MaterialTheme.colorScheme.onSurface
    }

    // The colors are exposed through semantics so they can be checked in UI tests
    Button(
        modifier = modifier.semantics { this.backgroundColor = backgroundColor },
        onClick = { onClick(menuItem.id) },
        colors = ButtonDefaults.buttonColors(containerColor = backgroundColor)
    ) {
        // display_name must be non-null or the !! throws; Locale.ROOT makes the uppercasing
        // independent of the device language, so "Grade 5" always becomes "GRADE 5".
        Text(
            text = menuItem.display_name!!.uppercase(Locale.ROOT),
            modifier = Modifier.semantics { this.textColor = textColor },
            style = MaterialTheme.typography.labelSmall.copy(color = textColor)
        )
    }
}

@Preview
@Composable
fun GradeSelectionMenuItemPreview() {
    // The sample grade supplies a non-null display_name, as the item requires.
    AppTheme {
        GradeSelectionMenuItem(
            modifier = Modifier,
            menuItem = Grade(id = 1, name = "Grade 5", display_name = "Grade 5", grade_code = "5", updated_at = ""),
            isSelected = false,
            onClick = { }
        )
    }
}
