/*
 * Shows a list of preloaded grades and the download state of each one. PretechScreen observes the
 * view model's state and shows a spinner, an error message, or a lazy list of grades. For each
 * grade it looks up a status in viewModel.downloadStatuses by gradeName, using NotDownloaded when
 * there is no entry. It passes GradeItem a callback that calls onStartDownloadGrade. GradeItem
 * only renders that status and invokes the callback.
 */
package com.garsarel.pretech.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DownloadDone
import androidx.compose.material.icons.filled.DownloadForOffline
import androidx.compose.material.icons.filled.Downloading
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.garsarel.pretech.PretechViewModel
import com.garsarel.sdk.api.response.PreloadedGrade

import unnamed.AssetDownloadStatus
import unnamed.ViewState

@Composable
fun PretechScreen(viewModel: PretechViewModel) {
    // collectAsState turns the view model's state stream into Compose state, so each new value
    // recomposes this screen.
    val state by viewModel.state.collectAsState()
    Scaffold() { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            when (state) {
                is ViewState.Loading -> CircularProgressIndicator()
                is ViewState.Error -> Text("An error occurred. Please restart the process")
                is ViewState.Data -> LazyColumn(verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    // An explicit cast is needed because Kotlin cannot smart-cast a delegated
                    // property, even inside the matching when branch.
                    val data = state as ViewState.Data
                    items(data.grades) { grade ->
                        // Grades without a recorded status have not been downloaded yet
                        val downloadStatus = viewModel.downloadStatuses[grade.gradeName] ?: AssetDownloadStatus.NotDownloaded
                        GradeItem(grade, downloadStatus) {
                            viewModel.onStartDownloadGrade(grade)
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun GradeItem(grade: PreloadedGrade, downloadStatus: AssetDownloadStatus, onStart : () -> Unit) {
    Card {
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // weight(1f) gives the text column all the width the icon does not use, which keeps
            // the icon at the row's end.
            Column(modifier = Modifier.fillMaxWidth().weight(1f), verticalArrangement = Arrangement.spacedBy(12.dp) ) {
                Text(grade.gradeName, fontWeight = FontWeight.Bold)
                // The lesson count is summed across every quest of every chapter of every subject.
                // For example, one subject with two chapters whose quests hold 3, 4 and 5 lessons
                // shows "12 Lessons".
                Text("${grade.subjects.sumOf { it.chapters.sumOf { chp -> chp.preloadedQuests.sumOf { preloadQuest -> preloadQuest.no_of_lessons } } }} Lessons")
                if (downloadStatus is AssetDownloadStatus.Downloading)
                // The progress indicator expects a fraction, so the percentage is divided by 100f;
                // a percentage of 45 becomes 0.45.
                LinearProgressIndicator(progress = downloadStatus.percentage / 100f, color = ProgressIndicatorDefaults.linearColor, trackColor = Color.Black.copy(alpha = 0.2f))
            }
            Icon(
                when (downloadStatus) {
                    AssetDownloadStatus.Completed -> Icons.Filled.DownloadDone
                    is AssetDownloadStatus.Downloading -> Icons.Filled.Downloading
                    AssetDownloadStatus.Failed -> Icons.Filled.Error
                    AssetDownloadStatus.NotDownloaded -> Icons.Filled.DownloadForOffline
                },
                modifier = Modifier
                    .clickable(onClick = {
                        if (downloadStatus == AssetDownloadStatus.NotDownloaded) {
                            onStart()
                        }
                    })
                    .size(28.dp),
                contentDescription = "Start Download"
            )
        }
    }
}
