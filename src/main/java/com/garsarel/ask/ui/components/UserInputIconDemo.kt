/*
 * Previews the image icon at 24 dp, tinted with the shared icon tint token.
 */
package com.garsarel.ask.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.garsarel.R

@Composable
private fun UserInputIconDemo() {
    // A null content description marks the icon as decorative, so accessibility services skip it.
    Icon(
        painter = painterResource(R.drawable.ic_ask_image),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        tint = ColorTokens.iconTint
    )
}
