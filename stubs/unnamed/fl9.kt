// Adapter: the minified name fl9 of the decompiled files (the scope of a button's content); it is Compose's RowScope.
package unnamed

typealias fl9 = androidx.compose.foundation.layout.RowScope
