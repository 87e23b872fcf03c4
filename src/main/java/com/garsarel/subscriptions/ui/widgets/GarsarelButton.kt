/*
 * Renders a full-width, 60dp-high clickable button with a drawable image as its background and a
 * string-resource label. The image is dimmed to half opacity when offline, and a themed preview is
 * included.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewDynamicColors
import androidx.compose.ui.unit.dp
import com.garsarel.R
import com.garsarel.designsystem.theme.GarsarelTheme

/**
 * The modifier is applied to the image rather than the Surface, and isOffline is nullable: only an
 * explicit true dims the image, while null and false draw it fully opaque.
 */
@Composable
fun GarsarelButton(
    modifier: Modifier = Modifier,
    @StringRes title: Int,
    isOffline: Boolean? = false,
    onClick: () -> Unit = {}
) {
    Surface(onClick = { onClick() }) {
        // The button is drawn as an image with the title on top of it
        Image(
            painter = painterResource(R.drawable.btn_subscribe_now),
            contentDescription = "subscribe_now_button",
            modifier = modifier.fillMaxWidth().height(60.dp),
            contentScale = ContentScale.FillBounds,
            alpha = if (isOffline == true) .5f else 1f
        )
        // Declared after the Image so it paints over it, using the content color the Surface
        // provides.
        Text(
            text = stringResource(title),
            color = LocalContentColor.current,
            style = MaterialTheme.typography.headlineSmall
        )
    }
}

@PreviewDynamicColors
@Composable
private fun GarsarelButtonPreview() {
    GarsarelTheme {
        // The preview borrows the platform OK string as its title.
        GarsarelButton(title = android.R.string.ok)
    }
}
