/*
 * Shows a full-screen avatar dialog for the registration form. It loads the avatar list once from
 * onUpload, keeps a local selection that starts from the avatar already in the registration data,
 * and lets a tap change that selection. Only the save button goes through AvatarSaveAction with
 * the analytics, registration data, back callback and selection; the back arrow and dismissing
 * only call onBack.
 */
package com.garsarel.onboarding.ui.screen

import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.compose.AsyncImage
import com.garsarel.analytics.components.LocalAnalytics
import com.garsarel.designsystem.theme.PrimaryColors
import unnamed.RegistrationData

/**
 * The avatar picker over the details form: the avatars of [onUpload] in a grid; "SAVE" stores the
 * chosen one in the registration data ([AvatarSaveAction]) and goes back ([onBack]), as do the
 * back arrow and dismissing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("UNUSED_PARAMETER")
fun ColumnScope.AvatarPickingSubScreen(
    route: String,
    step: Int,
    steps: Int,
    registrationData: RegistrationData,
    onUpload: suspend () -> List<Uri>,
    onBack: () -> Unit,
    onProgress: (String, Int, Int) -> Unit,
    onDone: suspend () -> String?,
) {
    // Empty until onUpload returns, so the grid shows nothing while it loads.
    val avatars = remember { mutableStateOf<List<Uri>>(emptyList()) }
    // Starts from the stored avatar string parsed as a Uri; while it is null, SAVE stays disabled.
    val selectedAvatar = remember { mutableStateOf<Uri?>(registrationData.avatar?.let(Uri::parse)) }
    val analytics = LocalAnalytics.current
    // Keyed on Unit, so onUpload runs once each time this sub-screen enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) { avatars.value = onUpload() }
    // Dismissing only calls onBack and does not pass the selection to AvatarSaveAction.
    Dialog(onDismissRequest = onBack, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text("Choose avatar") },
                    navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "backIcon") } },
                )
            },
            bottomBar = {
                Button(
                    onClick = AvatarSaveAction(analytics, registrationData, onBack, selectedAvatar),
                    enabled = selectedAvatar.value != null,
                    modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("saveAvatar"),
                ) { Text("SAVE") }
            },
        ) { padding ->
            LazyVerticalGrid(GridCells.Fixed(3), Modifier.padding(padding)) {
                // An avatar counts as selected when its Uri equals the selection; it gets a 3dp
                // primary-colour ring, and the others get a 0dp border.
                items(avatars.value) { avatar ->
                    AsyncImage(
                        model = avatar,
                        contentDescription = "avatar",
                        modifier = Modifier
                            .padding(8.dp)
                            .aspectRatio(1f)
                            .clip(CircleShape)
                            .border(BorderStroke(if (avatar == selectedAvatar.value) 3.dp else 0.dp, PrimaryColors.primary), CircleShape)
                            .clickable { selectedAvatar.value = avatar },
                    )
                }
            }
        }
    }
}
