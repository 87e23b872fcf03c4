/*
 * Draws the trial announcement screen from state and reports user choices through the action
 * callback. A close button is fixed at the top, above a lazy list of the title, a highlighted
 * subtitle, the steps, the features from state, the continue button and bottom spacing. The close
 * button and the continue button both send a TrialAnnouncementAction and differ only in enabled,
 * which is true for close and false for continue. The list uses the caller's LazyListState, so
 * TrialAnnouncementScreen owns the scroll position.
 */
package com.garsarel.subscriptions.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garsarel.R
import com.garsarel.designsystem.components.PrimaryButton
import com.garsarel.designsystem.theme.GarsarelTheme
import com.garsarel.sdk.viewmodel.Action
import com.garsarel.subscriptions.ui.widgets.Features
import com.garsarel.subscriptions.ui.widgets.FeaturesType
import unnamed.ResourceText
import unnamed.TrialAnnouncementAction
import unnamed.TrialAnnouncementState

@Composable
fun UIContent(
    state: TrialAnnouncementState,
    scrollState: LazyListState,
    action: (Action) -> Unit
) {
    // The background is applied before the system bar paddings, so the surface color still fills
    // the area behind the status and navigation bars while the content stays clear of them.
    Column(
        Modifier
            .background(GarsarelTheme.colors.surface)
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        // The close button sits outside the LazyColumn so it stays in place while the list
        // scrolls.
        TopCloseButton(
            action = { action(TrialAnnouncementAction(enabled = true)) }
        )
        // Inside the Column, fillMaxSize takes the height left below the close button.
        LazyColumn(
            modifier = Modifier.fillMaxSize()
                .background(GarsarelTheme.colors.surface),
            state = scrollState
        ) {
            // Each block is its own item, so the LazyColumn composes a block only when it scrolls
            // into view.
            item {
                DrawerListTitle(
                    title = stringResource(R.string.list_items_title),
                    padding = PaddingValues(horizontal = 24.dp, vertical = 6.dp),
                    gravity = TextAlign.Center
                )
            }
            item {
                // The Box centers the subtitle across the full width and supplies the 16dp
                // vertical gap, because ListSubTitle gets a vertical padding of 0.
                Box(
                    modifier = Modifier.fillMaxWidth()
                        .padding(vertical = 16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    ListSubTitle(
                        title = stringResource(R.string.free_trial_desc),
                        padding = PaddingValues(horizontal = 24.dp, vertical = 0.dp),
                        color = GarsarelTheme.colors.primary
                    )
                }
            }
            item {
                Steps()
            }
            item {
                // This is the only item that reads state, so it is the only part of the list that
                // changes when the view model's state changes.
                FeaturesType.TrialAnnouncement.Features(features = state.features)
            }
            item {
                // Unlike the rest of the screen, this row uses MaterialTheme's background color.
                // With the 400dp cap, the aspect ratio gives the button area a height of about 400
                // / 6.53 ≈ 61dp before the inner padding, and the same ratio is repeated on
                // buttonModifier.
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .background(MaterialTheme.colorScheme.background),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The button is capped at 400dp wide and keeps a fixed aspect ratio.
                    PrimaryButton(
                        modifier = Modifier.widthIn(max = 400.dp)
                            .aspectRatio(6.5306125f)
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp)
                            .padding(bottom = 20.dp),
                        contentAlignment = Alignment.Center,
                        label = ResourceText(R.string.continue_button),
                        action = {
                            action(TrialAnnouncementAction(enabled = false))
                        },
                        buttonModifier = Modifier.fillMaxWidth()
                            .widthIn(max = 400.dp)
                            .aspectRatio(6.5306125f)
                    )
                }
            }
            // A trailing 24dp spacer keeps the last item clear of the bottom edge when the list is
            // scrolled to the end.
            item {
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}
