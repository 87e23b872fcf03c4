/*
 * Builds the media hub screen from `state` and the two camera flags. A full-size Box stacks, in
 * drawing order, the camera preview, the image display, a column of controls and an element that
 * is centred at the bottom. After the Box come the camera bottom sheet, an optional text sheet and
 * the error bottom sheet. Every user input leaves through the single `action` callback as
 * `MediaHubUiAction` values. Confirming the camera sheet dispatches four actions in a fixed order:
 * RetakeCapture, then SelectSheetOptionCapture, then hiding the sheet, then RetakeCaptureCallback.
 * The error sheet's retake button calls `close()` before it dispatches RetakeCapture.
 */
package com.garsarel.camera.ui.screen

import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.garsarel.R
import com.garsarel.camera.ui.components.CameraBottomSheet
import com.garsarel.designsystem.components.ActionSheet
import com.garsarel.designsystem.components.ErrorBottomSheet
import com.garsarel.designsystem.components.ErrorDialog
import com.garsarel.designsystem.components.TextSheet
import kotlinx.coroutines.CoroutineScope
import unnamed.MediaHubController
import unnamed.MediaHubUi

/**
 * Stateless apart from the remembered pixel offsets below; the sheet states and coroutine scope
 * are owned by the caller and passed through to the sheets.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MediaHubScaffoldContent(
    scaffoldPadding: PaddingValues,
    horizontalSelectorPadding: Dp,
    currentFileUri: Uri?,
    state: MediaHubUi,
    cameraAllowed: Boolean,
    cameraController: MediaHubController,
    cameraBottomSheetState: SheetState,
    errorBottomSheetState: SheetState,
    coroutineScope: CoroutineScope,
    action: (MediaHubUiAction) -> Unit
) {
    val density = LocalDensity.current
    // Converts the selector's horizontal padding to pixels, for example 16.dp at density 2.0 gives
    // 32f. It is keyed on density and the padding, so a change to either rebuilds the value.
    val pathHorizontalPaddingPx by remember(density, horizontalSelectorPadding) {
        derivedStateOf { with(density) { horizontalSelectorPadding.toPx() } }
    }
    // Takes only the top inset of the scaffold padding, in pixels; for example 24.dp at density
    // 2.5 gives 60f.
    val pathTopPaddingPx by remember(density, scaffoldPadding) {
        derivedStateOf { with(density) { scaffoldPadding.calculateTopPadding().toPx() } }
    }
    // Joins the two values as x = horizontal padding and y = top inset; the examples above give
    // Offset(32f, 60f).
    val pathOffset by remember(pathHorizontalPaddingPx, pathTopPaddingPx) {
        derivedStateOf { Offset(pathHorizontalPaddingPx, pathTopPaddingPx) }
    }

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // The preview shows only in camera mode while no file is open, and it fades in and out.
        AnimatedVisibility(
            visible = cameraAllowed && currentFileUri == null ,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            CameraScreenKtUiContentPreview(
                coroutineScope = coroutineScope,
                cameraController = cameraController,
                state = state,
                action = action
            )
        }

        // Always composed; because it comes after the preview in the Box, it draws on top of it.
        ImageContent(
            bitmap = state.bitmap,
            mask = state.mask,
            isMaskVisible = state.maskState.isMaskVisible,
            isLoading = state.isLoading,
            showFullscreen = state.showFullscreen,
            pathOffset = pathOffset
        )

        // Controls overlay
        Column(Modifier.matchParentSize().padding(scaffoldPadding)) {
            // The close button needs all three conditions: top controls enabled, camera not
            // allowed, and no open file.
            if (state.showTopControls && !cameraAllowed && currentFileUri == null) {
                CameraCloseButton(
                    action = action
                )
            }

            // Shown only in camera mode, and then only when an action is selected or the mask is
            // visible.
            PathSelector(
                modifier = Modifier.padding(horizontal = horizontalSelectorPadding),
                visible = cameraAllowed && (state.selectedAction != null || state.maskState.isMaskVisible),
                state = state
            )

            CameraControls(
                state = state,
                isCameraMode = cameraAllowed,
                currentOffset = with(density) {
                    // Gives the same pixel values as `pathOffset`, but it is recomputed inline on
                    // every recomposition instead of being remembered.
                    Offset(
                        horizontalSelectorPadding.toPx(),
                        scaffoldPadding.calculateTopPadding().toPx()
                    )
                },
                action = action
            )
        }

        // The bottom element appears only once `state.bitmap` exists.
        val isEnabled =
            state.bitmap != null
        // It enters with a combined fade and scale, and exits with a medium-low stiffness spring
        // scale plus a fade.
        AnimatedVisibility(
            visible = isEnabled,
            modifier = Modifier.align(Alignment.BottomCenter).padding(scaffoldPadding),
            enter = fadeIn().plus(scaleIn()),
            exit = scaleOut(
                animationSpec = spring(stiffness = Spring.StiffnessMediumLow)
            ).plus(fadeOut()),
            content = cameraEmptyAction,
        )
    }

    // Camera Bottom Sheet
    CameraBottomSheet(
        sheetState = cameraBottomSheetState,
        coroutineScope = coroutineScope,
        onDismiss = {
            action(MediaHubUiAction.SetShowCameraBottomSheet(false))
        },
        onConfirm = {
            action(MediaHubUiAction.RetakeCapture)
            action(MediaHubUiAction.SelectSheetOptionCapture)
            action(MediaHubUiAction.SetShowCameraBottomSheet(false))
            action(MediaHubUiAction.RetakeCaptureCallback)
        }
    )

    // The text sheet exists only while `state.data` is non-null; its confirm and dismiss callbacks
    // both hand the current `state` to extension calls on `action`.
    state.data?.let {
        TextSheet(
            text = it.text,
            onConfirm = {
                action.errorMessageAction(state)
            },
            onDismiss = {
                action.errorMessageDismiss(state)
            }
        )
    }

    // Error Bottom Sheet
    ErrorBottomSheet(
        modifier = Modifier,
        sheetState = errorBottomSheetState,
        coroutineScope = coroutineScope,
        onDismiss = cameraErrorDismissHandler,

        ) { close ->
        ErrorDialog(
            title = stringResource(R.string.camera_error_title),
            message = stringResource(R.string.camera_error_message),
            actionButton = {
                ActionSheet(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.retake_photo).uppercase(),
                    onClick = {
                        close()
                        action(MediaHubUiAction.RetakeCapture)
                    }
                )
            },
            onConfirm = cameraErrorConfirm
        )
    }
}
