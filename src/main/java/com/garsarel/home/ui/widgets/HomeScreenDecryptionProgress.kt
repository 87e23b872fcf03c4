/*
 * Drives a small home screen widget that asks for storage access, has the user pick the preloaded
 * data folder, starts decryption of its content and shows progress or an error. The Hilt wrapper
 * hands ViewModel members to a stateless overload, which gates the flow on an intro dialog, then
 * the read permission, then a persisted folder grant from the document tree picker. Once a grant
 * matching the folder pattern exists, content is initialized on the IO dispatcher and the
 * decryption worker is started. The worker's WorkInfo flow then feeds the progress ring and the
 * error text.
 */
package com.garsarel.home.ui.widgets

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.work.WorkInfo
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.garsarel.R
import com.garsarel.home.ui.decryption.di.DecryptionViewModel
import com.garsarel.sdk.api.response.PreloadedLessonData
import com.garsarel.sdk.utils.PreloadedContentUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Resolves the DecryptionViewModel through Hilt and passes its flag, its two suspend functions as
 * references and its WorkInfo flow to the overload below, so that overload can run in previews
 * without a ViewModel.
 */
@Composable
fun HomeScreenDecryptionProgress(modifier: Modifier = Modifier) {
    val viewModel: DecryptionViewModel = hiltViewModel()
    HomeScreenDecryptionProgress(
        modifier = modifier,
        isUserPremium = viewModel.isUserPremium,
        initializeLocalContent = viewModel::initializeLocalContent,
        startDecryptionWorker = viewModel::startDecryptionWorker,
        workInfo = viewModel.workInfo
    )
}

/**
 * Keeps all widget state in remembered values, and three LaunchedEffect blocks move it along:
 * folder grant leads to initialization and worker start, preloaded data with no grant opens the
 * picker, and worker state sets or clears the error.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun HomeScreenDecryptionProgress(
    modifier: Modifier = Modifier,
    isUserPremium: Boolean,
    initializeLocalContent: suspend (Uri) -> List<PreloadedLessonData>?,
    startDecryptionWorker: suspend (String) -> Unit,
    workInfo: Flow<WorkInfo?>
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val isPreview = LocalInspectionMode.current
    // Read permission state; its allPermissionsGranted feeds hasPreloadedContent, and both the
    // dialog accept button and the error retry request it.
    val readPermission = rRememberMultiplePermissionsState(
        listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    )
    // Set when the dialog is dismissed or initializeLocalContent returns null; it hides the ring
    // and the error text but not the dialog.
    var hide by remember { mutableStateOf(false) }
    var fatalError by remember { mutableStateOf(false) }
    // Counter bumped only to invalidate remember(recheck) and restart the initialization effect;
    // its value itself is never read.
    var recheck by remember { mutableStateOf(0) }
    // rememberSaveable keeps the dialog closed after a configuration change once it is answered;
    // in inspection mode it starts false, so previews render without the dialog.
    var showDialog by rememberSaveable {
        mutableStateOf(!isPreview)
    }

    // derivedStateOf recomputes only when snapshot state read inside it changes, such as the
    // permission grant.
    val hasPreloadedContent by remember {
        derivedStateOf {
            readPermission.allPermissionsGranted && PreloadedContentUtils.preloadedDataDir.exists()
        }
    }
    // Stays null until the flow emits, so the progress and error logic must handle a missing
    // WorkInfo.
    val workState by workInfo.collectAsState(initial = null)
    // Ratio of the worker's "progress" and "total" values, for example 3 of 4 gives 0.75; when
    // either key is missing or not an Int, the defaults 0 and 1 give 0.
    val progress by remember {
        derivedStateOf {
            (workState?.progress?.keyValueMap?.get("progress") as? Int ?: 0).toFloat() /
                    (workState?.progress?.keyValueMap?.get("total") as? Int ?: 1).toFloat()
        }
    }

    // Handles the document tree picker result; a cancelled pick or a result with no data URI
    // changes nothing.
    val launcher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.data?.let { decryptionDirUri ->
                    Timber.e("Decrypt dir $decryptionDirUri is preloaded content folder ${".*Download.*garsaRelPreloadedData(?!.*[^garsaRelPreloadedData\\s])".toRegex().matches(decryptionDirUri.toString())}")
                    // Only a tree URI that matches the preloaded folder pattern is accepted; any
                    // other pick is ignored, the grant stays null and the picker effect keys do
                    // not change, so the picker is not reopened by itself.
                    if (".*Download.*garsaRelPreloadedData(?!.*[^garsaRelPreloadedData\\s])".toRegex()
                            .matches(decryptionDirUri.toString())
                    ) {
                        context.grantUriPermission(
                            context.packageName,
                            decryptionDirUri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        )
                        // Persisting the grant makes it appear in persistedUriPermissions, which
                        // is where the grant lookup below finds it, including after an app
                        // restart.
                        context.contentResolver.takePersistableUriPermission(
                            decryptionDirUri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        )
                        // Forces the grant lookup to run again now that a new persisted permission
                        // exists.
                        recheck++
                    }
                }
            }
        }

    // Persisted permission on the preloaded data folder, looked up again after each grant
    val hasFolderPermissionsBeenGranted = remember(recheck) {
        // First persisted grant whose URI matches the same pattern used when accepting a pick;
        // null means no usable folder yet.
        context.contentResolver.persistedUriPermissions.firstOrNull {
            ".*Download.*garsaRelPreloadedData(?!.*[^garsaRelPreloadedData\\s])".toRegex()
                .matches(it.uri.toString())
        }
    }

    // Error mapping from worker state: FAILED or an "error" flag set to true in the progress data
    // sets the error, a RUNNING state whose progress has no true "error" flag clears it, and any
    // other state leaves it as it is.
    LaunchedEffect(key1 = workState) {
        if (workState?.state == WorkInfo.State.FAILED) {
            fatalError = true
        } else if (workState?.progress?.keyValueMap?.get("error") as? Boolean == true) {
            fatalError = true
        } else if (workState?.state == WorkInfo.State.RUNNING) {
            workState?.progress?.let {
                if (it.keyValueMap["error"] as? Boolean != true) {
                    fatalError = false
                }
            }
        }
    }

    // Restarts on a new grant or a retry tap; with no grant it does nothing.
    LaunchedEffect(key1 = hasFolderPermissionsBeenGranted, key2 = recheck) {
        if (hasFolderPermissionsBeenGranted != null) {
            // Launched in the remembered composition scope rather than the effect's scope, so a
            // key change does not cancel a running initialization; the handler catches throwables
            // that the Exception catch below misses.
            coroutineScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> fatalError = true }) {
                try {
                    // A null result means there is no content to decrypt, so the widget hides
                    // instead of starting the worker.
                    val localContent = initializeLocalContent(hasFolderPermissionsBeenGranted.uri)
                    if (localContent != null) {
                        startDecryptionWorker(hasFolderPermissionsBeenGranted.uri.toString())
                    } else hide = true
                } catch (e: Exception) {
                    Timber.d(e, "Fatal decryption error")
                    fatalError = true
                }
            }
        }
    }

    // Opens the folder picker when read permission is granted and the preloaded directory exists
    // but no matching grant is persisted yet; a recorded grant stops it from opening again.
    LaunchedEffect(key1 = hasPreloadedContent, key2 = hasFolderPermissionsBeenGranted) {
        if (hasPreloadedContent && hasFolderPermissionsBeenGranted == null) {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val sm = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
                val intent2 = sm.primaryStorageVolume.createOpenDocumentTreeIntent()
                // This turns the primary volume's root URI into a document URI for
                // Download/garsaRelPreloadedData/garsaRelPreloadedData, so the picker opens close to
                // that folder. It only applies on Android Q and above.
                intent.putExtra(
                    DocumentsContract.EXTRA_INITIAL_URI, Uri.parse(
                        intent2.getParcelableExtra<Uri>("android.provider.extra.INITIAL_URI").toString()
                            .replace("/root/", "/document/") +
                                Uri.encode(":Download/garsaRelPreloadedData/garsaRelPreloadedData")
                    )
                )
            }
            Timber.e("Launching intent $intent")
            launcher.launch(
                intent
            )
        }
    }

    // The status area and the dialog are separate branches, so hide never removes an open dialog.
    Box(modifier = modifier) {
        if (!hide) {
            // The error takes priority over the progress ring; the ring appears only once a folder
            // grant exists.
            if (fatalError) {
                // Tapping the error text clears the error, looks up the folder grant again so
                // decryption restarts, and asks for read permission again so the picker flow
                // above can restart.
                Text(
                    modifier = Modifier.clickable {
                        fatalError = false
                        recheck++
                        readPermission.launchMultiplePermissionRequest()
                    },
                    text = stringResource(id = R.string.home_screen_decryption_failed_msg),
                    style = MaterialTheme.typography.bodySmall
                )
            } else if (hasFolderPermissionsBeenGranted != null) {
                // Passing progress as a lambda lets the indicator read the derived value at draw
                // time rather than during composition of this block.
                CircularProgressIndicator(
                    progress = { progress },
                    modifier = Modifier
                        .padding(5.dp)
                        .size(20.dp),
                    strokeWidth = 2.dp,
                )
            }
        }
        // Accepting requests read permission, which can make hasPreloadedContent true and start
        // the picker effect; dismissing hides the widget for this composition.
        if (showDialog) {
            DecryptionRequestDialog(
                onAccepted = {
                    showDialog = false
                    readPermission.launchMultiplePermissionRequest()
                },
                onDismissed = {
                    showDialog = false
                    hide = true
                }
            )
        }
    }
}

/**
 * Modal intro dialog; a back press or a tap outside calls onDismissed, and only the Surface at the
 * bottom calls onAccepted, so both callbacks default to doing nothing.
 */
@Composable
fun DecryptionRequestDialog(
    onAccepted: () -> Unit = {},
    onDismissed: () -> Unit = {}
) {
    Dialog(onDismissRequest = onDismissed) {
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(20.dp))
                .background(Color.White)
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.storage_access_preview),
                contentDescription = null
            )
            Text(
                text = stringResource(id = R.string.preview_allow_title),
                modifier = Modifier.padding(top = 32.dp),
                color = Color.Black,
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                text = stringResource(id = R.string.preview_allow_msg),
                modifier = Modifier.padding(top = 16.dp),
                color = Color.Black.copy(alpha = 0.6f),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall
            )
            // The clickable Surface acts as the accept button, tagged "button" for UI tests
            // through its semantics.
            Surface(
                onClick = { onAccepted() },
                modifier = Modifier
                    .clip(MaterialTheme.shapes.small)
                    .padding(top = 24.dp)
                    .semantics { testTag = "button" }
            ) {
                Text(text = "")
            }
        }
    }
}

/**
 * Renders the stateless overload with an initializer that returns null, a no-op worker start and a
 * flow that never emits, so the WorkInfo stays null and the progress stays 0.
 */
@Composable
@Preview
private fun HomeScreenDecryptionProgressPreview() {
    HomeScreenDecryptionProgress(
        modifier = Modifier,
        isUserPremium = true,
        initializeLocalContent = { null },
        startDecryptionWorker = {},
        workInfo = flow { }
    )
}

@Composable
private fun DecryptionRequestDialogPreview() {
    DecryptionRequestDialog()
}

/**
 * Delegates straight to the Accompanist rememberMultiplePermissionsState, passing the permission
 * list and result callback through unchanged.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun rRememberMultiplePermissionsState(
    permissions: List<String>,
    onPermissionsResult: (Map<String, Boolean>) -> Unit = {}
): MultiplePermissionsState = rememberMultiplePermissionsState(permissions, onPermissionsResult)
