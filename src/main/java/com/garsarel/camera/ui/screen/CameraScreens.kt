/*
 * Drives the camera flow: CameraScreen shows what the view model's screen state holds and turns
 * the view model's one-time effects into platform work. That work covers navigation, the
 * permission request, a CameraX capture, the gallery picker, the settings screen, snackbars and a
 * local spinner flag. Learner taps become CameraAction values sent through setAction, while a
 * captured file goes in through handleAction. One of four panes is drawn, chosen by priority: read
 * text, picture preview, missing permission, then camera controls. SecondCameraScreen lists every
 * CameraHelpData tip and pops back to the camera.
 */
package com.garsarel.camera.ui.screen

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.garsarel.R
import com.garsarel.camera.ui.components.CameraBottomSheet
import com.garsarel.camera.ui.components.CameraNotAllowed
import com.garsarel.camera.ui.entity.CameraHelpData
import com.garsarel.camera.ui.utils.takePicture
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import unnamed.CameraAction

/** Route of the camera's help tips, inside the camera graph. */
internal const val CAMERA_HELP_ROUTE = "camera_help"

/**
 * The camera's screens: taking (or picking) a picture of a question and sending it to be read,
 * and the tips on taking a good one.
 */
internal object CameraScreens {

    /**
     * Take a picture (back camera, flash as set) or pick one from the gallery; turn it, retake it
     * (once CameraBottomSheet has asked), or send it to be read. The text read is shown to be accepted ([onResult] gets it with the
     * uploaded image's id) or turned down (the upload is deleted and the learner retakes).
     * [onBack] leaves the camera. Without the camera permission the screen asks for it; a refusal
     * sends the learner to the app's settings.
     */
    @OptIn(ExperimentalPermissionsApi::class, ExperimentalMaterial3Api::class)
    @Composable
    fun CameraScreen(
        navController: NavController,
        viewModel: CameraViewModel? = null,
        onBack: () -> Unit,
        onResult: (String, String) -> Unit,
    ) {
        // A view model passed in takes precedence; otherwise hiltViewModel supplies the one held
        // by the current ViewModelStoreOwner.
        val vm = viewModel ?: hiltViewModel<CameraViewModel>()
        val state by vm.screenState.collectAsStateWithLifecycle()
        val context = LocalContext.current
        val lifecycleOwner = LocalLifecycleOwner.current
        val scope = rememberCoroutineScope()
        val snackbarHostState = remember { SnackbarHostState() }
        // One ImageCapture kept across recompositions; the binding effect, the flash effect and
        // each capture all act on this same instance.
        val imageCapture = remember { ImageCapture.Builder().build() }
        // Screen-local spinner flag, raised and cleared by effects and capture results; it is
        // separate from state.isLoading, and either one shows the spinner.
        var isBusy by remember { mutableStateOf(false) }
        var showRetakeSheet by remember { mutableStateOf(false) }
        val retakeSheetState = rememberModalBottomSheetState()
        val permissionState = rememberPermissionState(Manifest.permission.CAMERA)
        // A null uri means the picker closed without a choice; no action reaches the view model
        // then, so isBusy is cleared here.
        val galleryLauncher =
            rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
                if (uri != null) vm.setAction(CameraAction.ImageSelected(uri)) else isBusy = false
            }
        // Read during composition because stringResource is composable and cannot be called inside
        // the effect collector below.
        val errorText = stringResource(R.string.camera_error_message)
        val generalErrorText = stringResource(R.string.unknown_general_error)

        // The picture is taken by the back camera once the permission is granted; where there is
        // no camera to bind, takePicture falls back to the stand-in image source.
        LaunchedEffect(permissionState.status.isGranted) {
            // Re-runs whenever the grant changes, so granting the permission later binds the
            // camera without leaving the screen.
            if (permissionState.status.isGranted) {
                runCatching {
                    // ProcessCameraProvider.getInstance returns a future whose get() blocks, so it
                    // is awaited on the IO dispatcher.
                    val provider = withContext(Dispatchers.IO) { ProcessCameraProvider.getInstance(context).get() }
                    // Unbinding first leaves only this imageCapture bound to the lifecycle each
                    // time the effect runs again.
                    provider.unbindAll()
                    provider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, imageCapture)
                }.onFailure { Timber.e(it) }
            }
        }
        // Keyed on the flag, so every change in state reaches the capture use case; this is why
        // the ShowFlash effect is ignored below.
        LaunchedEffect(state.isFlashEnabled) {
            imageCapture.flashMode =
                if (state.isFlashEnabled) ImageCapture.FLASH_MODE_ON else ImageCapture.FLASH_MODE_OFF
        }
        // Keyed on the view model, so one collector runs per view model instance and is not
        // restarted by recomposition.
        LaunchedEffect(vm) {
            vm.effectFlow.collect { effect ->
                when (effect) {
                    // Both effects leave the camera the same way, through onBack.
                    CameraEffectType.Dismiss, CameraEffectType.NavigateBack -> onBack()
                    CameraEffectType.OpenCamera ->
                        if (!permissionState.status.isGranted) {
                            // A capture request without the permission becomes a permission
                            // request; nothing retries the capture, so the learner taps again once
                            // it is granted.
                            permissionState.launchPermissionRequest()
                        } else {
                            // Captured in its own coroutine so the collector keeps taking effects
                            // while the camera works.
                            scope.launch {
                                runCatching {
                                    // A null file clears the spinner without telling the view
                                    // model anything.
                                    imageCapture.takePicture(ContextCompat.getMainExecutor(context), false)
                                }.onSuccess { file ->
                                    // Handed on directly: the tap guard of setAction would drop a
                                    // picture the camera gives back within 300 ms of the shutter tap.
                                    if (file != null) vm.handleAction(CameraAction.ImageCaptured(Uri.fromFile(file))) else isBusy = false
                                }.onFailure { error ->
                                    isBusy = false
                                    // A cancelled capture is not reported to the learner.
                                    if (error !is CancellationException) {
                                        Timber.e(error)
                                        // showSnackbar suspends until the snackbar goes, which
                                        // holds only this capture coroutine, not the effect
                                        // collector.
                                        snackbarHostState.showSnackbar(generalErrorText)
                                    }
                                }
                            }
                        }
                    // GetContent with an image MIME filter; the chosen uri comes back through
                    // galleryLauncher's callback.
                    CameraEffectType.OpenGallery -> galleryLauncher.launch("image/*")
                    // Navigates on the NavController passed in, which must know the help route
                    // that cameraNavGraph registers.
                    CameraEffectType.ShowHelp -> navController.navigate(CAMERA_HELP_ROUTE)
                    // FLAG_ACTIVITY_NEW_TASK is needed because LocalContext is not guaranteed to
                    // be an Activity, and starting an activity from a non-activity context
                    // requires it.
                    CameraEffectType.ShowPermissions ->
                        context.startActivity(
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                        )
                    is CameraEffectType.ShowFlash -> Unit
                    // Both loading effects only raise the local spinner; the matching clear comes
                    // from ImageLoaded, ResetCapture or an error.
                    CameraEffectType.ShowCaptureLoading, CameraEffectType.ShowGalleryLoading -> isBusy = true
                    CameraEffectType.ImageLoaded, CameraEffectType.ResetCapture -> isBusy = false
                    CameraEffectType.ShowImageError, CameraEffectType.ShowCropError, CameraEffectType.ShowUploadError -> {
                        isBusy = false
                        // Shown aside, so the effects that follow are not held up while it shows.
                        scope.launch { snackbarHostState.showSnackbar(errorText) }
                    }
                    is CameraEffectType.ShowImageChatAnswer -> onResult(effect.text, effect.imageId)
                    // The flow's values are nullable, so a null effect is accepted and ignored.
                    null -> Unit
                }
            }
        }

        Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) }) { padding ->
            Box(Modifier.fillMaxSize().padding(padding)) {
                val bitmap = state.bitmap
                val uploaded = state.uploadedImageData
                // The first true branch wins: read text beats a picture, and a picture beats the
                // permission prompt, so a gallery picture is shown even when the camera permission
                // is refused.
                when {
                    uploaded != null -> Column(
                        Modifier.fillMaxSize().padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        // weight(1f) lets the text take the free height and keeps the buttons at
                        // the bottom.
                        Text(uploaded.text, Modifier.weight(1f))
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            // Sends the uploaded image's id so the turned-down upload can be
                            // matched by the view model.
                            TextButton(onClick = { vm.setAction(CameraAction.ImageChatFailure(uploaded.imageId)) }) {
                                Text(stringResource(R.string.retake_photo))
                            }
                            // onResult is not called from this click; the screen reaches it only
                            // when a ShowImageChatAnswer effect arrives.
                            Button(onClick = { vm.setAction(CameraAction.ImageChatSuccess(uploaded.text, uploaded.imageId)) }) {
                                Text(stringResource(R.string.camera_done_button))
                            }
                        }
                    }

                    // Preview pane for a picture that has not yet been read.
                    bitmap != null -> Column(Modifier.fillMaxSize().padding(16.dp)) {
                        // The view model turns the picture itself at each rotate: it is shown as it
                        // stands, and its whole area is what is sent.
                        Image(
                            bitmap = bitmap.asImageBitmap(),
                            contentDescription = null,
                            modifier = Modifier.weight(1f).fillMaxWidth(),
                        )
                        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                            // Only opens the confirmation sheet; the Retake action is sent from
                            // the sheet's confirm callback.
                            TextButton(onClick = { showRetakeSheet = true }) {
                                Text(stringResource(R.string.camera_retake_button))
                            }
                            TextButton(onClick = { vm.setAction(CameraAction.RotateImage) }) {
                                Text(stringResource(R.string.camera_rotate_button))
                            }
                            // Disabled while the view model is loading, so a second crop cannot be
                            // requested during one.
                            Button(
                                enabled = !state.isLoading,
                                onClick = {
                                    val whole = Rect(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                                    vm.setAction(CameraAction.CropImage(whole, System.currentTimeMillis()))
                                },
                            ) { Text(stringResource(R.string.camera_done_button)) }
                        }
                    }

                    // Shown only when there is neither read text nor a picture, and the camera
                    // permission is missing.
                    !permissionState.status.isGranted -> Column(
                        Modifier.fillMaxSize().padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        Text(stringResource(R.string.permission_camera_rationale))
                        // Asks again from the prompt; if the learner refuses, the settings buttons
                        // below are the way on.
                        Button(onClick = { requestCameraPermission(permissionState) }) {
                            Text(stringResource(R.string.camera_error_title))
                        }
                        // CameraNotAllowed and the text button below both send ClickSettings,
                        // which comes back as ShowPermissions.
                        CameraNotAllowed(onNavigateToSettings = { vm.setAction(CameraAction.ClickSettings) })
                        TextButton(onClick = { vm.setAction(CameraAction.ClickSettings) }) {
                            Text(stringResource(R.string.camera_not_allowed_open_settings))
                        }
                        // The gallery needs no camera permission, so picking a picture stays
                        // possible from here.
                        TextButton(onClick = { vm.setAction(CameraAction.ClickGallery) }) {
                            Text(stringResource(R.string.camera_gallery_button))
                        }
                    }

                    else -> Column(Modifier.fillMaxSize().padding(16.dp)) {
                        // Top bar of the live camera pane: close, flash and help.
                        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                            TextButton(onClick = { vm.setAction(CameraAction.ClickBack) }) { Text("✕") }
                            // The label follows state.isFlashEnabled, the same value the flash
                            // effect above applies to the capture.
                            TextButton(onClick = ToggleFlashAction(vm::setAction)) {
                                Text(if (state.isFlashEnabled) "Flash on" else "Flash off")
                            }
                            TextButton(onClick = { vm.setAction(CameraAction.ClickHelp) }) {
                                Text(stringResource(R.string.camera_help_button))
                            }
                        }
                        // Empty weighted box that pushes the capture controls to the bottom.
                        Box(Modifier.weight(1f))
                        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                            TextButton(onClick = { vm.setAction(CameraAction.ClickGallery) }) {
                                Text(stringResource(R.string.camera_gallery_button))
                            }
                            // Sends only ClickCapture; the picture is taken when the view model
                            // answers with OpenCamera.
                            Button(onClick = { vm.setAction(CameraAction.ClickCapture) }) {
                                Text(stringResource(R.string.camera_done_button))
                            }
                        }
                    }
                }
                // The sheet is composed only while the flag is set, and both callbacks clear it;
                // onConfirm clears it before sending Retake.
                if (showRetakeSheet) {
                    CameraBottomSheet(
                        sheetState = retakeSheetState,
                        coroutineScope = scope,
                        onDismiss = { showRetakeSheet = false },
                        onConfirm = {
                            showRetakeSheet = false
                            vm.setAction(CameraAction.Retake)
                        },
                    )
                }
                // Drawn over whichever pane is showing, centred in the box.
                if (isBusy || state.isLoading) CircularProgressIndicator(Modifier.align(Alignment.Center))
                // An upload error from state is shown as standing text, apart from the snackbars
                // the error effects raise.
                state.uploadError?.let { Text(it, Modifier.align(Alignment.BottomCenter).padding(16.dp)) }
            }
        }
    }

    /** The tips on taking a good picture of a question, each with its picture; back leaves them. */
    @Composable
    fun SecondCameraScreen(navController: NavController) {
        // Help screen reached through the help route.
        Scaffold(
            topBar = {
                Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    // Pops this screen off the back stack, returning to the camera.
                    TextButton(onClick = { navController.popBackStack() }) { Text("✕") }
                    Text(stringResource(R.string.camera_help_title))
                }
            },
        ) { padding ->
            LazyColumn(
                Modifier.fillMaxSize().padding(padding).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // One entry per CameraHelpData value, in declaration order; imageId and textId are
                // used as drawable and string resources.
                items(CameraHelpData.values()) { tip ->
                    Image(painterResource(tip.imageId), contentDescription = null, modifier = Modifier.fillMaxWidth())
                    Text(stringResource(tip.textId))
                }
            }
        }
    }
}
