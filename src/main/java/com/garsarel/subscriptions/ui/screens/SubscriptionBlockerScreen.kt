/*
 * Draws a subscription screen in Jetpack Compose: a title, country and grade dropdowns, a list of
 * plans or loading placeholders, a subscribe button and a close button. SubscriptionBlockerScreen
 * is the stateful entry point. It collects state from the view model and sends one-off effects
 * either to the caller's navigation callbacks or to a snackbar. It then hands everything to the
 * stateless UIContent. UIContent builds a single LazyColumn from small LazyListScope extensions,
 * called in order, and turns every user interaction into a SubscriptionBlockerAction passed back
 * through viewModel::setAction. The previews feed hand-built states straight into UIContent, so no
 * view model is needed.
 */
package com.garsarel.subscriptions.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garsarel.R
import com.garsarel.designsystem.components.ImageButton
import com.garsarel.designsystem.theme.GarsarelTheme
import com.garsarel.sdk.viewmodel.HandleEffects
import com.garsarel.subscriptions.ui.SubscriptionBlockerScreenViewModel
import com.garsarel.subscriptions.ui.widgets.CountryGradeDropdowns
import com.garsarel.subscriptions.ui.widgets.GroupedPlanCard
import com.garsarel.subscriptions.ui.widgets.PlanCard
import kotlinx.coroutines.launch
import unnamed.Country
import unnamed.CountryDropdownState
import unnamed.GradeDropdownState
import unnamed.GroupedPlanUiItem
import unnamed.PlanDetails
import unnamed.PlanUiItem
import unnamed.SinglePlanUiItem
import unnamed.StringResourceText
import unnamed.SubscriptionBlockerAction
import unnamed.SubscriptionBlockerEffect
import unnamed.SubscriptionBlockerScreenState

/**
 * Stateful entry point. Navigation is not done here: the Close, OpenChoosePayment and
 * OpenScratchCard effects are only forwarded to the caller's lambdas, and onClose does nothing by
 * default.
 */
@Composable
fun SubscriptionBlockerScreen(
    viewModel: SubscriptionBlockerScreenViewModel = viewModel(),
    onOpenScratchCard: (packageId: String) -> Unit,
    onOpenChoosePayment: (packageId: String, isOnline: Boolean) -> Unit,
    onClose: () -> Unit = {},
) {
    // collectAsState recomposes the screen each time the view model emits a new state.
    val states by viewModel.states.collectAsState()
    // Remembered so the same host, and any snackbar it is showing, survives recomposition.
    val snackBarHostState = remember { SnackbarHostState() }
    // Resolved during composition so the effect handler below can use it as a plain string when an
    // error carries no message.
    val genericError = stringResource(R.string.generic_error)

    // Effects are one-off events, kept apart from state, so a recomposition does not replay a
    // close or a navigation.
    HandleEffects(viewModel.effects) {
        when (it) {
            SubscriptionBlockerEffect.Close -> onClose()
            is SubscriptionBlockerEffect.ShowError -> launch {
                snackBarHostState.showSnackbar(
                    message = it.message ?: genericError,
                    duration = SnackbarDuration.Long,
                )
            }
            is SubscriptionBlockerEffect.OpenChoosePayment -> onOpenChoosePayment(it.packageId, it.isOnline)
            is SubscriptionBlockerEffect.OpenScratchCard -> onOpenScratchCard(it.packageId)
        }
    }

    // Only the state, the snackbar host and the action sink reach the UI, which keeps UIContent
    // usable from the previews without a view model.
    UIContent(
        state = states,
        snackBarHostState = snackBarHostState,
        action = viewModel::setAction,
    )
}

/**
 * Stateless layout. It gets its data only from the state and its sink for user actions only from
 * action.
 */
@Composable
private fun UIContent(
    state: SubscriptionBlockerScreenState,
    snackBarHostState: SnackbarHostState,
    action: (SubscriptionBlockerAction) -> Unit,
) {
    // The Scaffold's inner padding is applied to the Box below so content does not sit under the
    // snackbar host area.
    Scaffold(
        snackbarHost = { SnackbarHost(snackBarHostState) },
    ) {
        Box(
            modifier = Modifier
                .padding(it)
                .fillMaxSize()
        ) {
            // The order of the calls inside this block sets the item order: title, dropdowns,
            // plans, then button.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(top = 32.dp, bottom = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                item {
                    Text(
                        text = "Subscribe to continue learning",
                        style = MaterialTheme.typography.headlineSmall,
                        modifier = Modifier.padding(horizontal = 32.dp),
                    )
                }
                dropDowns(
                    countryDropdown = state.countryDropdown,
                    gradeDropdown = state.gradeDropdown,
                    onCountrySelected = { action(SubscriptionBlockerAction.CountrySelected(it)) },
                    onGradeSelected = { action(SubscriptionBlockerAction.GradeSelected(it)) },
                )
                plans(
                    plans = state.plans,
                    action = action,
                    isLoading = state.isLoading,
                )
                button(
                    enabled = state.isSubscribeEnabled,
                    onClick = { action(SubscriptionBlockerAction.SubscribeClicked) },
                )
            }
            // Placed after the LazyColumn inside the same Box, so it is drawn on top of the list
            // and stays fixed at the top end while the list scrolls.
            CloseButton { action(SubscriptionBlockerAction.CloseClicked) }
        }
    }
}

/**
 * Adds one list item holding both dropdowns. The selected country or grade object is reduced to
 * its id before it becomes an action.
 */
private fun LazyListScope.dropDowns(
    countryDropdown: CountryDropdownState,
    gradeDropdown: GradeDropdownState,
    onCountrySelected: (Long) -> Unit,
    onGradeSelected: (Long) -> Unit,
) {
    item {
        CountryGradeDropdowns(
            Modifier
                .padding(horizontal = 32.dp)
                .padding(top = 32.dp),
            countryDropdown,
            gradeDropdown,
            { onCountrySelected(it.id) },
            { onGradeSelected(it.id) },
        )
    }
}

/**
 * Has three outcomes. While loading, it shows a grey header bar and two grey card shapes. When not
 * loading and the list is non-empty, it shows a header and one card per plan. When plans is null
 * or empty, it adds nothing, so the button follows the dropdowns directly.
 */
private fun LazyListScope.plans(
    plans: List<PlanUiItem>?,
    action: (SubscriptionBlockerAction) -> Unit,
    isLoading: Boolean,
) {
    if (isLoading) {
        item {
            Box(
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 8.dp)
                    .width(160.dp)
                    .height(20.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(Color.LightGray.copy(alpha = 0.4f))
            )
        }
        // Always two placeholder cards, whatever the number of plans that will later arrive.
        items(2) {
            Box(
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 8.dp)
                    .fillMaxWidth()
                    .height(120.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(Color.LightGray.copy(alpha = 0.4f))
            )
        }
    } else if (!plans.isNullOrEmpty() && !isLoading) {
        item {
            Text(
                text = "Choose a plan",
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
            )
        }
        // The index is given both to the card and to the spacing rule, so the first card sits
        // flush under the header and later cards get extra space.
        itemsIndexed(plans) { index, plan ->
            when (plan) {
                is GroupedPlanUiItem -> {
                    // For example, index 0 gets only 20dp horizontal padding, while index 2 gets
                    // 8dp on top plus 20dp horizontal. The top padding is added before the
                    // horizontal padding.
                    val modifier = (if (index != 0) Modifier.padding(top = 8.dp) else Modifier)
                        .padding(horizontal = 20.dp)
                    // Each of the four card callbacks becomes its own action carrying the plan's
                    // id, and value changes carry the new value too. The PlanCard branch below
                    // wires the same four actions.
                    GroupedPlanCard(
                        modifier,
                        plan,
                        index,
                        { action(SubscriptionBlockerAction.PlanSelected(it)) },
                        { id, value -> action(SubscriptionBlockerAction.PlanValueChanged(id, value)) },
                        { action(SubscriptionBlockerAction.PlanPrimaryActionClicked(it)) },
                        { action(SubscriptionBlockerAction.PlanSecondaryActionClicked(it)) },
                    )
                }

                is SinglePlanUiItem -> {
                    val modifier = (if (index != 0) Modifier.padding(top = 8.dp) else Modifier)
                        .padding(horizontal = 20.dp)
                    PlanCard(
                        modifier,
                        plan,
                        index,
                        { action(SubscriptionBlockerAction.PlanSelected(it)) },
                        { id, value -> action(SubscriptionBlockerAction.PlanValueChanged(id, value)) },
                        { action(SubscriptionBlockerAction.PlanPrimaryActionClicked(it)) },
                        { action(SubscriptionBlockerAction.PlanSecondaryActionClicked(it)) },
                    )
                }
            }
        }
    }
}

/**
 * The same aspect ratio is used on the button and on its image, so the image fills the button
 * exactly. At the 400dp width cap, the height is 400 / 6.5306125 ≈ 61.25dp. Narrower screens
 * shrink it in proportion.
 */
private fun LazyListScope.button(enabled: Boolean, onClick: () -> Unit) {
    item {
        ImageButton(
            modifier = Modifier
                .padding(20.dp)
                .widthIn(max = 400.dp)
                .aspectRatio(6.5306125f)
                .fillMaxWidth(),
            painter = painterResource(R.drawable.btn_subscribe_now),
            enabled = enabled,
            text = StringResourceText(R.string.subscribe_now_button),
            onClick = onClick,
            imageModifier = Modifier
                .fillMaxWidth()
                .widthIn(max = 400.dp)
                .aspectRatio(6.5306125f),
        )
    }
}

/**
 * The BoxScope receiver is what allows align(Alignment.TopEnd), so this can only be called inside
 * a Box.
 */
@Composable
private fun BoxScope.CloseButton(onClick: () -> Unit) {
    // One shape is shared by clip and border so the white fill and the outline follow the same
    // rounded corners.
    val shape = RoundedCornerShape(6.dp)
    Box(
        modifier = Modifier
            .align(Alignment.TopEnd)
            .width(73.dp)
            .height(32.dp)
            .clip(shape)
            .background(Color.White)
            .border(0.5.dp, Color.Black, shape)
            .clickable { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        // The content description gives screen readers a label, since the button has no visible
        // text.
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Close",
            tint = Color(0xFFF2BA26),
            modifier = Modifier.size(14.dp),
        )
    }
}

/**
 * Two fixed countries, used only by the previews to fill the country dropdown.
 */
private fun previewCountries(): List<Country> = listOf(
    Country(id = 1L, name = "Nigeria"),
    Country(id = 2L, name = "Ghana"),
)

/* =====================================================================
   Previews
   ===================================================================== */

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun SubscriptionBlockerScreenPreview() {
    // Starts from the default state and changes only the fields below. No country is selected, the
    // grade dropdown is not loading, and plans are not loading.
    val state = remember { SubscriptionBlockerScreenState() }
    GarsarelTheme {
        UIContent(
            state.copy(
                countryDropdown = state.countryDropdown.copy(countries = previewCountries(), selectedCountry = null),
                gradeDropdown = state.gradeDropdown.copy(isLoading = false),
                isLoading = false,
            ),
            remember { SnackbarHostState() },
            {},
        )
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun SubscriptionBlockerScreenLoadingPreview() {
    GarsarelTheme {
        // Renders the default state unchanged, so it shows whatever defaults
        // SubscriptionBlockerScreenState declares.
        UIContent(SubscriptionBlockerScreenState(), remember { SnackbarHostState() }, {})
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun SubscriptionBlockerScreenLoadingPlanPreview() {
    // Same dropdown setup as the first preview, but with isLoading set to true, so the plans
    // section shows the grey placeholders.
    val state = remember { SubscriptionBlockerScreenState() }
    GarsarelTheme {
        UIContent(
            state.copy(
                countryDropdown = state.countryDropdown.copy(countries = previewCountries(), selectedCountry = null),
                gradeDropdown = state.gradeDropdown.copy(isLoading = false),
                isLoading = true,
            ),
            remember { SnackbarHostState() },
            {},
        )
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun SubscriptionBlockerScreenValidPlanPreview() {
    // Builds three SinglePlanUiItem values with positional arguments. Only the first item gets
    // true in the seventh argument, and the loop index doubles as the id and the name suffix.
    val state = remember { SubscriptionBlockerScreenState() }
    GarsarelTheme {
        UIContent(
            state.copy(
                countryDropdown = state.countryDropdown.copy(countries = previewCountries(), selectedCountry = null),
                gradeDropdown = state.gradeDropdown.copy(isLoading = false),
                plans = List(3) { i ->
                    SinglePlanUiItem(
                        i,
                        "Plan Name $i",
                        "Valid for 90 days",
                        20000f,
                        12000f,
                        "\u20a6",
                        i == 0,
                        null,
                        false,
                        null,
                        true,
                        true,
                        PlanDetails(0L, "", "", null, false, "", null, 0f, null, null, null, false, 0L),
                    )
                },
                isLoading = false,
            ),
            remember { SnackbarHostState() },
            {},
        )
    }
}
