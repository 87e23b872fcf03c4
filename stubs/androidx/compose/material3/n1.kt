// Adapter: the minified material3 name n1 (the snackbar host's state); hands on to the real SnackbarHostState.
package androidx.compose.material3

typealias n1 = SnackbarHostState
