/*
 * Lays out the shared-password step: a heading, then a card that takes the height left in the
 * parent column and hosts SharedPasswordCardContent. The parent ColumnScope is held as a
 * constructor field because the weight modifier exists only inside that scope. The password state,
 * registration data, progress callback and step position pass unchanged to the card content.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garsarel.R
import unnamed.AppColors
import unnamed.RegistrationData

internal class SharedPasswordDetailsSubScreenContent(
    private val thisSharedPasswordDetailsSubScreen: ColumnScope,
    private val passwordDelegate: MutableState<String>,
    private val registrationData: RegistrationData,
    private val progressTo: (String, Int, Int) -> Unit,
    private val step: Int,
    private val steps: Int,
) {
    @Composable
    operator fun invoke() {
        Text(
            text = stringResource(R.string.details_shared_password_heading),
            color = AppColors.headingText,
            style = MaterialTheme.typography.bodyMedium,
        )
        // Column-only modifiers need the stored receiver; weight(1f) lets the card fill the height
        // left after the heading, with 15dp side insets and an 18dp top inset.
        val cardModifier = with(thisSharedPasswordDetailsSubScreen) {
            Modifier.fillMaxWidth().padding(start = 15.dp, top = 18.dp, end = 15.dp).weight(1f)
        }
        Card(
            modifier = cardModifier,
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            colors = CardDefaults.cardColors(contentColor = AppColors.cardContent),
        ) {
            // Hands the Card's own ColumnScope to the card content.
            SharedPasswordCardContent(passwordDelegate, registrationData, progressTo, step, steps)(this)
        }
    }
}
