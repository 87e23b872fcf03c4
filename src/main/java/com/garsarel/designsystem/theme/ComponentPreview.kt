package com.garsarel.designsystem.theme

import androidx.compose.ui.tooling.preview.Preview

/** Preview of a single design-system component on a white background. */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
annotation class ComponentPreview
