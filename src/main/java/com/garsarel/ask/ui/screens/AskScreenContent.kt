/*
 * Hosts the Ask screen's scrolling list: a full-width LazyColumn with 20dp side padding, whose
 * items come from AskListContent built on the same chat and loading states.
 */
package com.garsarel.ask.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.garsarel.ask.data.type.ChatItem

/**
 * The caller owns listState, so the scroll position can also be read outside this column.
 */
@Composable
internal fun AskScreenContent(
    listState: LazyListState,
    chatList: State<List<ChatItem>>,
    loading: State<Boolean>,
    navController: NavController
) {
    // The 35dp top and 60dp bottom content padding lies inside the scroll area, so it scrolls with
    // the items instead of clipping them.
    LazyColumn(
        modifier = Modifier.fillMaxWidth()
            .background(MaterialTheme.colorScheme.a())
            .padding(
                horizontal = 20.dp
            ),
        state = listState,
        contentPadding = PaddingValues(top = 35.dp, bottom = 60.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        content = AskListContent(
            chatList = chatList,
            loading = loading,
            navController = navController
        )
    )
}
