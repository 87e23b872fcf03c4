/*
 * Draws the menu's profile header: a 60 dp avatar on the left and, beside it, a column holding the
 * user's full name and a profile text button. Both the avatar and the button forward to the same
 * onViewProfileButtonClick callback, each through its own remembered wrapper class. The row paints
 * the theme background on top of whatever modifier the caller passes in. The name column is fixed
 * to the avatar's 60 dp height so the two line up.
 */
package com.garsarel.menuscreen.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garsarel.R

internal class MenuHeaderContent(
    private val modifier: Modifier,
    private val onViewProfileButtonClick: () -> Unit,
    private val avatarUrl: String,
    private val userFullName: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke(): Unit {
        Row(
            modifier = modifier.background(MaterialTheme.colorScheme.background),
        ) {
            val avatarPlaceholder = painterResource(R.drawable.user_avatar)
            val avatarError = painterResource(R.drawable.user_avatar)
            // Keyed on the callback, so the same wrapper instance survives recomposition and is
            // rebuilt only when a different callback arrives.
            val avatarClick = remember(onViewProfileButtonClick) {
                MenuHeaderAvatarClick(onViewProfileButtonClick)
            }
            // Arguments are positional, so the order url, modifier, error, placeholder must match
            // AvatarImage's parameters; clickable comes after size, so the touch area is the 60 dp
            // square.
            AvatarImage(
                avatarUrl,
                Modifier
                    .size(60.dp)
                    .clickable(onClick = avatarClick)
                    .semantics(properties = MenuHeaderAvatarSemantics),
                avatarError,
                avatarPlaceholder,
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .padding(horizontal = 16.dp),
            ) {
                // A long name is cut to one line ending in an ellipsis rather than pushing the
                // profile button out of the 60 dp column.
                Text(
                    text = userFullName,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(0.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleLarge.copy(
                        fontSize = 23.sp,
                        letterSpacing = 0.sp,
                        lineHeight = 24.sp,
                        fontWeight = FontWeight.Medium,
                    ),
                )

                val nameClick = remember(onViewProfileButtonClick) {
                    MenuHeaderNameClick(onViewProfileButtonClick)
                }
                // Zero content padding and a transparent container let the label sit flush under
                // the name, coloured only by PrimaryColor.
                TextButton(
                    onClick = nameClick,
                    colors = ButtonDefaults.textButtonColors(
                        containerColor = Color.Transparent,
                        contentColor = PrimaryColor,
                    ),
                    contentPadding = PaddingValues(0.dp),
                ) {
                    Text(text = stringResource(R.string.profile))
                }
            }
        }
    }
}
