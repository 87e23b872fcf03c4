/*
 * Reads launch parameters from the intent extras, then shows one of three Compose UIs. With both
 * key and group present, it opens the local progress screen directly. With a non-empty app token,
 * it hosts a two-route navigation graph starting at grade/group selection. Otherwise it shows a
 * token-entry dialog. Submitting a token updates the remembered token state, which recomposes into
 * the navigation branch, and also writes the token into the already-created view model's config.
 */
package com.garsarel.pretech

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.garsarel.R
import com.garsarel.designsystem.theme.GarsarelTheme
import com.garsarel.pretech.screens.GradeGroupSelectionScreen
import com.garsarel.pretech.screens.PretechLocalProgressScreen
import com.garsarel.pretech.screens.PretechScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PretechActivity : ComponentActivity() {

    @Inject
    lateinit var factory: PretechViewModelFactory

    @OptIn(ExperimentalMaterial3Api::class)
    @SuppressLint("StateFlowValueCalledInComposition")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Nothing injects this activity: its factory is built here, on the sdk's graph.
        factory = PretechViewModelFactory(applicationContext)

        // Extras are read once, outside composition, and any missing extra is null.
        val intentPretechUrl = intent.getStringExtra("pretech_url")
        val intentToken = intent.getStringExtra("app_token")
        val intentBuildNumber = intent.getStringExtra("build_number")
        val intentGroup = intent.getStringExtra("group")
        val intentKey = intent.getStringExtra("key")

        setContent {
            // A missing token becomes an empty string, which routes the first composition to the
            // dialog branch. Plain remember does not survive activity recreation, so a typed token
            // reverts to the intent value after a configuration change.
            var appToken by remember { mutableStateOf(intentToken ?: "") }
            val navController = rememberNavController()
            GarsarelTheme {
                // The config is rebuilt on every recomposition from the current token state.
                val config = PretechConfig(
                    pretechUrl = intentPretechUrl,
                    appToken = appToken,
                    buildNumber = intentBuildNumber,
                )
                // viewModel() hands back the same instance for this activity on later
                // recompositions, so the factory and this config are only used when it is first
                // created. Later token changes must be copied into viewModel.config directly, as
                // the submit button does.
                val viewModel: PretechViewModel =
                    viewModel(factory = PretechViewModelProviderFactory(factory, config))

                // Key and group take precedence over the token. Both must be non-null, and an
                // empty string still counts as present.
                if (intentKey !== null && intentGroup !== null) {
                    // Both key and group were passed in: open the content directly
                    PretechLocalProgressScreen(viewModel, intentKey, intentGroup)
                } else if (appToken.isNotEmpty()) {
                    // Destinations are addressed by these string routes, so any navigate call
                    // elsewhere must use the same names.
                    NavHost(
                        navController = navController,
                        startDestination = "grade_group_selection",
                    ) {
                        composable("grade_group_selection") {
                            GradeGroupSelectionScreen(viewModel, navController)
                        }
                        composable("pretech") {
                            PretechScreen(viewModel)
                        }
                    }
                } else {
                    // No token yet: ask for one in a dialog that cannot be dismissed
                    AlertDialog(
                        onDismissRequest = {},
                        properties = DialogProperties(
                            dismissOnBackPress = false,
                            dismissOnClickOutside = false,
                        ),
                    ) {
                        // The typed text lives only while the dialog is in composition and starts
                        // empty each time it appears.
                        var text by remember { mutableStateOf("") }

                        Card(
                            modifier = Modifier
                                .fillMaxSize(),
                        ) {
                            Column(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(12.dp),
                                verticalArrangement = Arrangement.spacedBy(12.dp),
                            ) {
                                TextField(
                                    value = text,
                                    onValueChange = { text = it },
                                    label = { Text(text = "App token") },
                                )

                                // An empty input is ignored and the dialog stays up. A non-empty
                                // one first sets appToken, which swaps in the NavHost on
                                // recomposition, then patches the existing view model's config so
                                // it sees the same token.
                                Button(
                                    onClick = {
                                        if (text.isNotEmpty()) {
                                            appToken = text
                                            viewModel.config = viewModel.config.copy(appToken = text)
                                        }
                                    },
                                ) {
                                    Text(text = getString(R.string.submit))
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
