// Adapter: the minified material3 name h1 (the bottom sheet's state) and its minified member d (show); hands on to the real SheetState.
@file:OptIn(ExperimentalMaterial3Api::class)

package androidx.compose.material3

typealias h1 = SheetState

/** show */
suspend fun SheetState.d() = show()
