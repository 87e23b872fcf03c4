/*
 * Shows the referral code text field as a controlled input: its value comes from code, and every
 * edit goes straight to onReferralChanged with no local state. A non-null referralError switches
 * the field to its error style and adds the message below it. A null error hides both.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.garsarel.R

@Composable
fun ReferralInput(
    code: String,
    color: Color,
    referralError: String?,
    onReferralChanged: (String) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        // weight(1f) lets the field take the remaining Row width. maxLines 2 lets a long code wrap
        // instead of scrolling on a single line.
        OutlinedTextField(
            modifier = Modifier.weight(1f),
            maxLines = 2,
            // The error text is only shown when there is an error
            supportingText = referralError?.let {
                {
                    // The message is capped at two lines with an ellipsis and has 16dp bottom
                    // padding below it.
                    Text(
                        text = it,
                        modifier = Modifier.padding(bottom = 16.dp),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            },
            label = {
                Text(
                    text = stringResource(R.string.subscription_referral_add_referral),
                    color = color,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium,
                )
            },
            shape = RoundedCornerShape(10),
            value = code,
            onValueChange = onReferralChanged,
            isError = referralError != null,
        )
    }
}
