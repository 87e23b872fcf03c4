package com.garsarel.pretech.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.garsarel.pretech.PretechViewModel

@Composable
fun PretechLocalProgressScreen(
  viewModel: PretechViewModel,
  key: String,
  group: String,
) {
  // Loads the locally stored progress for the given group and key.
  LaunchedEffect(group, key) {
    // Reruns whenever group or key changes, cancelling any load still running; plain recomposition
    // does not reload.
    viewModel.loadProgress(group, key)
  }
}
