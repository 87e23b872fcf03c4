/*
 * Shows the card that replaces the input once a referral is applied. It takes no parameters and
 * reads no state, so its content is fixed: a rounded card that fills the width and holds centered
 * text.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garsarel.R

@Composable
fun AppliedReferralCode() {
    // The outer 16dp padding spaces the card from its neighbours, and the inner Row adds another
    // 16dp on every side around the text.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        shape = RoundedCornerShape(10.dp),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Uses the same string resource as the button's reset label, drawn in white, centered
            // and wrapped to at most two lines.
            Text(
                text = stringResource(R.string.subscription_referral_reset),
                color = Color.White,
                textAlign = TextAlign.Center,
                maxLines = 2
            )
        }
    }
}
