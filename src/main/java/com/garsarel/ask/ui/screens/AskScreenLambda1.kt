/*
 * Draws the header of the Ask list as one lazy-list item: a gradient pill with a label and a
 * sparks icon, then a large centred title, then an illustration. Vertical spacers of 20, 16 and 20
 * dp separate these parts, and the last spacer also pads the gap before the next item. The lambda
 * has the type of the content block passed to a lazy list's item call. Text colours and styles
 * that come from MaterialTheme are read during composition, so they follow whichever theme wraps
 * the list.
 */
package com.garsarel.ask.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garsarel.R
import unnamed.appFontFamily
import unnamed.askPillGradientEnd
import unnamed.askPillGradientStart

/**
 * The object holds the lambda in a single val, so the same lambda instance is handed out every
 * time content is read instead of a new one being built.
 */
internal object AskScreenLambda1 {
    // Header item: gradient "Ask AI" pill, title and illustration
    val content: @Composable LazyItemScope.() -> Unit = {
        Row(
            modifier = Modifier
                .height(32.dp)
                .background(
                    brush = Brush.verticalGradient(listOf(askPillGradientStart, askPillGradientEnd)),
                    shape = RoundedCornerShape(19.dp)
                )
                .padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.e,
            verticalAlignment = Alignment.k
        ) {
            // The label and the icon sit inside the pill's Row, so they share its 32 dp height and
            // 10 dp side padding. Background is applied before padding, so the gradient also fills
            // that padding. The two 19 dp corners on each side add up to 38 dp, more than the 32
            // dp height, so Compose scales them down to fit and the ends come out as half circles.
            Text(
                text = stringResource(R.string.tab_ask_ai),
                color = Color.f,
                style = MaterialTheme.typography.k
            )
            // Puts a 4 dp gap between the label and the icon.
            Spacer(modifier = Modifier.width(4.dp))
            // The icon is loaded as a vector resource, not as a painter, so it keeps its vector
            // drawing at any size.
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_sparks),
                contentDescription = ""
            )
        }
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            text = stringResource(R.string.ask_title),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = MaterialTheme.colorScheme.f(),
                fontSize = 28.sp,
                fontWeight = FontWeight.e,
                fontFamily = appFontFamily,
                letterSpacing = 0.4.sp,
                lineHeight = 35.sp
            )
        )
        Spacer(modifier = Modifier.height(16.dp))
        Image(
            painter = painterResource(2131230861),
            contentDescription = ""
        )
        Spacer(modifier = Modifier.height(20.dp))
    }
}
