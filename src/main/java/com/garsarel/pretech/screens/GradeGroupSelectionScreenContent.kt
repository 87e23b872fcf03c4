/*
 * Shows a centered prompt with three buttons. Each button passes a fixed grade group index to the
 * shared PretechViewModel and then navigates to the "pretech" route. Because the selection call
 * comes before navigate, the view model already holds the chosen index when that route opens.
 */
package com.garsarel.pretech.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.garsarel.pretech.PretechViewModel

/** Lets the user pick a grade group to preload, then opens the pretech route. */
@Composable
fun GradeGroupSelectionScreen(
    viewModel: PretechViewModel,
    navController: NavController
) {
    // The scaffold's innerPadding is applied first and the 12 dp margin is added inside it, so the
    // two insets stack.
    Scaffold { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                "Select a grade group to preload",
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )
            // Indices follow button order from 0 to 2, and each index is paired with its label
            // only here, so reordering the buttons must keep each pair together.
            Button(onClick = {
                viewModel.selectGradeGroup(0)
                navController.navigate("pretech")
            }) { Text("Grade 00") }
            Button(onClick = {
                viewModel.selectGradeGroup(1)
                navController.navigate("pretech")
            }) { Text("Grade 01–03") }
            Button(onClick = {
                viewModel.selectGradeGroup(2)
                navController.navigate("pretech")
            }) { Text("Grade 03–07") }
        }
    }
}
