/*
 * Draws the New Chat button content. The plus icon is always shown, and the uppercased label
 * appears only while the scroll direction is not "Down". animateContentSize animates the size
 * change as the label appears and disappears.
 */
package com.garsarel.ask.ui.screens

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garsarel.R

@Composable
internal fun NewChatButtonContent(scrollDirection: State<String>) {
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .animateContentSize(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_plus),
            contentDescription = "",
            modifier = Modifier.size(25.dp)
        )
        // Any value other than "Down", including "Up" or whatever initial value the state holds,
        // shows the label; ScrollDirectionTracker writes only these two strings.
        if (scrollDirection.value != "Down") {
            Spacer(modifier = Modifier.width(8.dp))
            // Kotlin's uppercase() is locale-invariant, so the resource string is uppercased the
            // same way in every locale.
            Text(
                text = stringResource(R.string.ask_new_chat).uppercase(),
                color = Color.f,
                style = MaterialTheme.typography.m,
            )
        }
    }
}
