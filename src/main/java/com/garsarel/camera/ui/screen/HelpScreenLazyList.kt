/*
 * Lays out the help tips as a vertically scrolling list under the Scaffold bars. Each
 * CameraHelpData entry becomes one HelpTipItem, and items are spaced 12dp apart.
 */
package com.garsarel.camera.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.garsarel.camera.ui.entity.CameraHelpData
import com.garsarel.designsystem.theme.GarsarelColors

/**
 * The background comes before the padding in the modifier chain, so the surface colour also fills
 * the Scaffold's inner padding. The 20dp and 12dp content padding then insets the items inside
 * that area. Index 0 is shown as tip number 1.
 */
@Composable
fun HelpScreenLazyList(
    innerPadding: PaddingValues,
    helpItems: Array<CameraHelpData>
) = LazyColumn(
    modifier = Modifier
            .fillMaxSize()
            .background(GarsarelColors.surface, RectangleShape)
            .padding(innerPadding),
    contentPadding = PaddingValues(
        horizontal = 20.dp,
        vertical = 12.dp
    ),
    reverseLayout = false,
    verticalArrangement = Arrangement.spacedBy(12.dp)
) { itemsIndexed(helpItems)
{ index: Int, item: CameraHelpData ->
    HelpTipItem(
        number = index + 1,
        data = item
    )
} }
