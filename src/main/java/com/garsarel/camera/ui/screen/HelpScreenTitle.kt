/*
 * Builds the help screen's top bar from the BottomSheet component, using the help title string,
 * surface colours and a back button.
 */
package com.garsarel.camera.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.garsarel.R
import com.garsarel.designsystem.components.BottomSheet
import com.garsarel.designsystem.theme.ContentColors
import com.garsarel.designsystem.theme.GarsarelColors

/**
 * The trailing lambda given to BottomSheet calls navController.navigateUp().
 */
@Composable
fun HelpScreenTitle(
    navController: NavController
) = BottomSheet(
    title = stringResource(R.string.camera_help_title),
    backgroundColor = GarsarelColors.surface,
    contentColor = ContentColors.onSurface,
    showBackButton = true
) { navController.navigateUp() }
