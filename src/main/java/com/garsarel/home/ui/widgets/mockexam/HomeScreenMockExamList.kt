package com.garsarel.home.ui.widgets.mockexam

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garsarel.R
import com.garsarel.sdk.api.response.MockExam
import java.util.Locale

/**
 * The home tab's mock exams: a heading with "See all" ([onMoreClick]) over one card per exam,
 * or a progress indicator while they load. Each callback gets the exam's id.
 */
@Composable
internal fun HomeScreenMockExamList(
    modifier: Modifier? = null,
    isLoading: Boolean,
    items: List<MockExam>,
    onMoreClick: () -> Unit,
    onRegisterClick: (String) -> Unit,
    onTakeExamClick: (String) -> Unit,
    onMoreDetailsClick: (String) -> Unit,
) {
    Column(modifier ?: Modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.mock_exams))
            TextButton(onClick = onMoreClick) { Text(stringResource(R.string.see_all)) }
        }
        if (isLoading) CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
        items.forEach { exam ->
            HomeScreenMockExamCard(null, exam, onRegisterClick, onTakeExamClick, onMoreDetailsClick)
        }
    }
}

/**
 * One mock exam: "subject - title" and its start; the learner registers for it, or, once
 * registered, takes it. A tap on the card asks for its details.
 */
@Composable
internal fun HomeScreenMockExamCard(
    modifier: Modifier? = null,
    mockExam: MockExam,
    onRegisterClick: (String) -> Unit,
    onTakeExamClick: (String) -> Unit,
    onMoreDetailsClick: (String) -> Unit,
) {
    Card((modifier ?: Modifier).fillMaxWidth().clickable(onClick = OnCardClickAction(onMoreDetailsClick, mockExam))) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("${mockExam.subject.name} - ${mockExam.title}")
            Text(mockExam.startTime)
            if (mockExam.registration == null) {
                Button(onClick = OnRegisterClickAction(onRegisterClick, mockExam)) { Text("Register".uppercase(Locale.ROOT)) }
            } else {
                Text("Registered")
                Button(onClick = OnCardClickAction(onTakeExamClick, mockExam)) { Text("TAKE EXAM".uppercase(Locale.ROOT)) }
            }
        }
    }
}
