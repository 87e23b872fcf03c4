package com.garsarel.designsystem.type

/** Which way the pointer of a [com.garsarel.designsystem.components.DialogWithHole] points. */
enum class DialogHolePointerDirection {
    TopToBottom,
    BottomToTop,
}
