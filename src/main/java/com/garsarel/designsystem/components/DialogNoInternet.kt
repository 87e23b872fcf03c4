package com.garsarel.designsystem.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.garsarel.designsystem.R
import com.garsarel.designsystem.theme.mulish
import com.garsarel.designsystem.theme.textColor

/**
 * The RowScope receiver fits a Row-based slot such as a button's content. uppercase() ignores the
 * device locale. Full width plus centred alignment keeps the label centred across the row.
 */
internal val closeButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.dialog_btn_close).uppercase(),
        modifier = Modifier.fillMaxWidth(),
        color = textColor,
        style = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.W700,
            fontFamily = mulish,
            letterSpacing = 2.sp,
            textAlign = TextAlign.Center,
            lineHeight = 14.sp
        )
    )
}
