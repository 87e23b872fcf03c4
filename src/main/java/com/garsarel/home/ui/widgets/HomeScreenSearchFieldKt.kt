/*
 * Renders a Button styled as a search box, with background-coloured container and content colours,
 * a hint string from resources and an optional small search icon. It keeps no state of its own:
 * the caller decides what a tap does through onClick and blocks taps through isDisabled, which is
 * passed as the Button's enabled flag.
 */
package com.garsarel.home.ui.widgets

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garsarel.R
import com.garsarel.designsystem.theme.AppTheme
import com.garsarel.designsystem.theme.GarsarelTheme

/**
 * Composable represents lookalike search field.
 *
 * @param modifier [Modifier] for an element
 * @param isDisabled if true, click is not handled
 * @param onClick click handler
 */
@Composable
fun HomeScreenSearchField(
    modifier: Modifier = Modifier,
    isDisabled: Boolean = false,
    onClick: () -> Unit = {}
) {
    val hint = stringResource(R.string.home_screen_search_field_hint)
    // The 16.dp end padding comes after height and width in the caller's modifier chain, so it
    // lies outside the button surface and is not clickable; the semantics block marks the control
    // as a heading for accessibility services.
    Button(
        colors = ButtonDefaults.buttonColors(
            containerColor = GarsarelTheme.colors.background,
            contentColor = GarsarelTheme.colors.onBackground,
        ),
        enabled = !isDisabled,
        onClick = { onClick() },
        modifier = modifier
            .height(48.dp)
            .wrapContentWidth()
            .padding(end = 16.dp)
            .semantics { heading() },
        interactionSource = remember { MutableInteractionSource() }
    ) {
        if (isDisabled) {
            Icon(
                painter = painterResource(R.drawable.search_24px),
                tint = GarsarelTheme.colors.onSurfaceVariant,
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
            )
        }
        // The 8.dp spacer is always placed before the hint, whether or not the icon is composed.
        Spacer(modifier = Modifier.width(8.dp))
        // Once the width available to the button runs out, a long hint is cut with an ellipsis
        // rather than wrapping.
        Text(
            text = hint,
            modifier = Modifier.wrapContentWidth(),
            style = GarsarelTheme.typography.bodyMedium,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * The preview relies on the default isDisabled of false, so it shows the enabled state.
 */
@Preview
@Composable
fun DashboardSearchFieldPreview() {
    AppTheme {
        HomeScreenSearchField(onClick = {})
    }
}
