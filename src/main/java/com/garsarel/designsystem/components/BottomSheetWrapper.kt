/*
 * Shows a modal bottom sheet by adding a ComposeView to an existing Android ViewGroup, then
 * removes that view once the sheet is dismissed. addComposeBottomSheetToViewHierarchy creates the
 * view, animates its insertion and hosts BottomSheetWrapper in it. The wrapper starts hidden,
 * opens itself once, and removes its own host view when the sheet returns to hidden. Content
 * receives a callback that hides the sheet, which in turn leads to the view's removal.
 */
package com.garsarel.designsystem.components

import android.transition.Slide
import android.transition.TransitionManager
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import com.garsarel.designsystem.theme.AppColor
import com.garsarel.designsystem.theme.ComponentPreview
import com.garsarel.designsystem.theme.ElementSize
import com.garsarel.designsystem.theme.Typography
import com.garsarel.designsystem.theme.textXlBold
import com.garsarel.designsystem.theme.textXsRegular
import kotlinx.coroutines.launch

/**
 * Runs the whole sheet lifecycle in one composition: hidden at first, shown once, and composeView
 * removed from parent on the next Hidden, whether that comes from a swipe, a back press or the
 * content's close callback.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomSheetWrapper(
    parent: ViewGroup,
    composeView: ComposeView,
    content: @Composable (() -> Unit) -> Unit
) {
    // With skipHalfExpanded set, show() goes straight to fully expanded, and the 300 ms tween is
    // used for both showing and hiding.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        animationSpec = tween(
            durationMillis = 300, easing = FastOutLinearInEasing
        ),
        skipHalfExpanded = true
    )

    val coroutineScope = rememberCoroutineScope()

    // Records that the sheet has already been shown once, so a later Hidden value is read as a
    // dismissal.
    var shouldOpenSheet by remember { mutableStateOf(false) }

    // The main content is empty and the sheet is transparent with no elevation, so only the
    // composable passed as content draws a visible surface.
    ModalBottomSheetLayout(
        sheetContent = {
            content {
                // The close callback only hides the sheet; the LaunchedEffect below reacts to the
                // Hidden state and removes the view.
                coroutineScope.launch {
                    bottomSheetState.hide()
                }
            }
        },
        modifier = Modifier.fillMaxSize(),
        sheetState = bottomSheetState,
        sheetElevation = 0.dp,
        sheetBackgroundColor = Color.Transparent,
        content = {}
    )

    // Back presses are intercepted only while the sheet is visible; once it is hidden, they reach
    // other handlers.
    BackHandler(enabled = bottomSheetState.isVisible) {
        coroutineScope.launch {
            bottomSheetState.hide()
        }
    }

    // Because the effect is keyed on currentValue, it reruns on each settled state change, and
    // Expanded values pass through without any action.
    LaunchedEffect(bottomSheetState.currentValue) {
        // The first Hidden state opens the sheet; a later one removes the view
        if (bottomSheetState.currentValue == ModalBottomSheetValue.Hidden) {
            if (shouldOpenSheet) {
                // Removing the view detaches it, which disposes this composition under the
                // DisposeOnDetachedFromWindow strategy.
                parent.removeView(composeView)
            } else {
                shouldOpenSheet = true
                bottomSheetState.show()
            }
        }
    }
}

@ComponentPreview
@Composable
fun BottomSheetWrapperPreview() {
    val context = LocalContext.current
    BottomSheetWrapper(
        parent = ScrollView(context),
        composeView = ComposeView(context),
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(
                        RoundedCornerShape(
                            topStart = ElementSize.Small2Rem,
                            topEnd = ElementSize.Small2Rem
                        )
                    )
                    .background(color = Color.White)
                    .padding(
                        top = ElementSize.Regular2Rem,
                        start = ElementSize.Regular1Rem,
                        end = ElementSize.Regular1Rem,
                        bottom = ElementSize.Regular1Rem + ElementSize.SmallMedium
                    )
            ) {
                Text(
                    text = "Bottom Sheet Demo",
                    style = Typography.textXlBold,
                    color = AppColor.colorNeutrals9
                )

                Text(
                    modifier = Modifier.padding(top = ElementSize.Medium),
                    text = "This is a simple bottom sheet demo that you can dismiss by swiping down or clicking the back button",
                    style = Typography.textXsRegular,
                    color = AppColor.colorNeutrals9
                )
            }
        }
    )
}

fun addComposeBottomSheetToViewHierarchy(
    viewGroup: ViewGroup,
    content: @Composable (() -> Unit) -> Unit,
) {
    val composeView = ComposeView(viewGroup.context)
    // The transition is started before addView, so the insertion below is captured and animated as
    // a slide.
    TransitionManager.beginDelayedTransition(viewGroup, Slide())
    composeView.apply {
        // The composition is disposed when the view is detached from the window, so removing the
        // view ends it.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        setContent {
            BottomSheetWrapper(
                parent = viewGroup, 
                composeView = this,
                content = content
            )
        }
    }
    viewGroup.addView(composeView)
}


/**
 * Has no close-callback parameter, unlike the sheet content type that BottomSheetWrapper expects.
 */
internal val emptySheetContent: @Composable () -> Unit = {}

/**
 * The close callback is not passed to DialogNoInternet, so the dialog cannot close the sheet
 * through it.
 */
internal val noInternetSheetContent: @Composable (() -> Unit) -> Unit = {
    DialogNoInternet()
}
