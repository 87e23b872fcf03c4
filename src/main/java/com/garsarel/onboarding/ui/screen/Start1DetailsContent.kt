/*
 * Shows the first onboarding choice: a heading, two radio-style option cards and a Continue
 * button, all driven by one shared selectedDelegate state. Each card's highlight comes from
 * comparing that state to a fixed string, and its click runs through trackClick with its own
 * analytics event. Continue stays disabled until a choice exists, then hands the chosen string to
 * progressTo.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.garsarel.R
import com.garsarel.analytics.util.trackClick
import com.garsarel.designsystem.components.ImageButton
import unnamed.AnalyticsEvent
import unnamed.clickEvent
import com.garsarel.designsystem.theme.TitleTextColor

@Composable
internal fun Start1DetailsContent(
    progressTo: (String, Int, Int) -> Unit,
    selectedDelegate: MutableState<String?>,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = stringResource(R.string.details_start_1_heading),
            color = TitleTextColor,
            style = MaterialTheme.typography.headlineSmall
        )
        // selectableGroup lets accessibility services treat the two Role.RadioButton cards below
        // as a single radio group.
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier.selectableGroup().padding(horizontal = 16.dp, vertical = 16.dp)
        ) {
            // Highlighted only when the state is exactly "learner"; null or "guardian" leave it
            // unselected, and the same comparison feeds both the card and its selectable semantics
            // so they agree.
            DetailsOptionCard(
                painterResource(R.drawable.ic_details_learner),
                stringResource(R.string.details_child),
                selectedDelegate.value == "learner",
                Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .fillMaxWidth()
                    .selectable(
                        selected = selectedDelegate.value == "learner",
                        enabled = true,
                        role = Role.RadioButton,
                        onClick = trackClick(
                            clickEvent("i_am_a_student", "I am a student"),
                            remember(selectedDelegate) {
                                // remember keyed on selectedDelegate reuses one handler across
                                // recompositions and rebuilds it only if a different state object
                                // is passed in.
                                Start1LearnerClick(selectedDelegate)
                            }
                        )
                    ),
                null
            )
            // Mirrors the learner card with "guardian" and its own event, so at most one card can
            // match the state at a time.
            DetailsOptionCard(
                painterResource(R.drawable.ic_details_guardian),
                stringResource(R.string.details_guardian),
                selectedDelegate.value == "guardian",
                Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .fillMaxWidth()
                    .selectable(
                        selected = selectedDelegate.value == "guardian",
                        enabled = true,
                        role = Role.RadioButton,
                        onClick = trackClick(
                            clickEvent("i_am_a_parent", "I am a parent"),
                            remember(selectedDelegate) {
                                Start1GuardianClick(selectedDelegate)
                            }
                        )
                    ),
                null
            )
        }
        // The weight takes all leftover height in the outer Column, pushing the Continue button to
        // the bottom.
        Spacer(modifier = Modifier.weight(1f))
        // Requiring a non-null selection keeps the checkNotNull in Start1ContinueAction from
        // throwing; for example, after choosing the guardian card a click calls
        // progressTo("guardian", 2, 5).
        ImageButton(
            painter = painterResource(R.drawable.button_next),
            enabled = selectedDelegate.value != null,
            onClick = trackClick(
                AnalyticsEvent("ue_registration_started"),
                remember(progressTo, selectedDelegate) {
                    // Keyed on both inputs, so a new progressTo from the caller replaces the
                    // remembered action instead of the stale one being kept.
                    Start1ContinueAction(progressTo, selectedDelegate)
                }
            ),
            modifier = Modifier.padding(bottom = 48.dp),
            content = DetailsScreenLambdas.nextButtonContent
        )
    }
}
