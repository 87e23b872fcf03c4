package com.garsarel.designsystem.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The app's colours: the Material colour scheme plus the connection colours of the dashboard.
 */
@Immutable
data class GarsarelColors(
    val scheme: ColorScheme,
    val online: Color,
    val offline: Color,
) {
    val primary get() = scheme.primary
    val onPrimary get() = scheme.onPrimary
    val background get() = scheme.background
    val onBackground get() = scheme.onBackground
    val surface get() = scheme.surface
    val onSurface get() = scheme.onSurface
    val surfaceContainer get() = scheme.surfaceContainer
    val onSurfaceVariant get() = scheme.onSurfaceVariant
    val error get() = scheme.error
    val onError get() = scheme.onError
    val onErrorContainer get() = scheme.onErrorContainer
}

/**
 * The app's type styles: the Material styles of [Typography] plus the heading styles.
 */
@Immutable
data class GarsarelTypography(
    val material: androidx.compose.material3.Typography,
    val heading5: TextStyle,
) {
    val bodySmall get() = material.bodySmall
    val bodyMedium get() = material.bodyMedium
    val bodyLarge get() = material.bodyLarge
    val titleMedium get() = material.titleMedium
    val labelSmall get() = material.labelSmall
}

private val LightColors = GarsarelColors(
    scheme = lightColorScheme(onBackground = TextColor, onSurface = TextColor),
    online = ColorButtonBackgroundGreen,
    offline = ColorPlaceholderCardBackground,
)

private val DarkColors = GarsarelColors(
    scheme = darkColorScheme(),
    online = ColorButtonBackgroundGreen,
    offline = ColorPlaceholderCardBackground,
)

private val AppTypography = GarsarelTypography(
    material = Typography,
    heading5 = TextStyle(fontFamily = roundedMplus1C, fontWeight = FontWeight.Bold, fontSize = 18.sp, lineHeight = 24.sp),
)

private val LocalGarsarelColors = staticCompositionLocalOf { LightColors }
private val LocalGarsarelTypography = staticCompositionLocalOf { AppTypography }

/** Reads the colours and type styles that [AppTheme] provides. */
object GarsarelTheme {
    val colors: GarsarelColors
        @Composable @ReadOnlyComposable get() = LocalGarsarelColors.current
    val typography: GarsarelTypography
        @Composable @ReadOnlyComposable get() = LocalGarsarelTypography.current
}

/**
 * The app's theme: Material 3 with the app's colours and type, and [GarsarelTheme] for the
 * app's own colours and styles.
 */
@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    val colors = if (darkTheme) DarkColors else LightColors
    CompositionLocalProvider(
        LocalGarsarelColors provides colors,
        LocalGarsarelTypography provides AppTypography,
    ) {
        MaterialTheme(colorScheme = colors.scheme, typography = Typography, content = content)
    }
}

/** The app's theme under the name the screens and previews call: see [AppTheme]. */
@Composable
fun GarsarelTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) = AppTheme(darkTheme, content)
