/*
 * Builds the lazy-column content of the Ask screen from two state holders. A title row always
 * comes first. When there is no history and nothing is loading, a category card follows. Otherwise
 * a history header follows, then either five animated loading rows or the chat rows. Because
 * invoke reads chatList and loading through State, each call rebuilds the content from their
 * current values.
 */
package com.garsarel.ask.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.garsarel.R
import com.garsarel.ask.data.type.ChatItem
import com.garsarel.designsystem.theme.GarsarelTheme

/**
 * Implements the LazyListScope function type, so an instance can be passed directly as a
 * LazyColumn content lambda.
 */
internal class AskListContent(
    private val chatList: State<List<ChatItem>>,
    private val loading: State<Boolean>,
    private val navController: NavController
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item(
            content = {
                Text(
                    text = stringResource(R.string.chatting_with_ask_ai_about_any_subject),
                    lineHeight = 30.sp,
                    style = GarsarelTheme.typography.heading5,
                    modifier = Modifier.wrapContentWidth()
                )
            }
        )
        // Both conditions are needed: an empty list while loading still shows the header and
        // placeholders rather than the category card.
        if (chatList.value.isEmpty() &&
            !loading.value
        ) {
            lazyColumn.item(
                content = {
                    CardAskAICategory()
                }
            )
        } else {
            lazyColumn.item(
                content = {
                    HistoryHeaderContent(navController = navController)
                }
            )
            // Loading takes precedence over any chats already in the list, so those chats are
            // hidden until loading turns false.
            if (loading.value) {
                // Placeholder rows while the history loads
                lazyColumn.items(5) {
                    Box(
                        contentAlignment = Alignment.Center,
                        modifier = Modifier.fillMaxSize()
                    ) {
                        // Each placeholder row remembers its own composition, loaded from the raw
                        // resource.
                        val lottieComposition =
                            rememberLottieComposition(
                                LottieCompositionSpec.RawRes(
                                    R.raw.loading_ios
                                )
                            )
                        val lottieProgress =
                            animateLottieCompositionAsState(
                                composition = lottieComposition.value,
                                iterations = LottieConstants.IterateForever
                            )
                        // Progress is supplied as a lambda that reads the looping animation state.
                        LottieAnimation(
                            composition = lottieComposition.value,
                            progress = {
                                lottieProgress.progress
                            },
                            modifier = Modifier.size(100.dp)
                        )
                    }
                }
            } else {
                // Each chat becomes its own row, appended after the header in list order.
                ChatListItemsBuilder.build(
                    scope = lazyColumn,
                    chats = chatList.value,
                    navController = navController
                )
            }
        }
    }
}
