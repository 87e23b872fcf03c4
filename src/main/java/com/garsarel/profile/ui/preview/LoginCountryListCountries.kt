/*
 * Reads the bundled raw config resource as text in the default charset, decodes it as an app
 * config, and returns its enabled countries sorted by name for composable previews.
 */
package com.garsarel.profile.ui.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.garsarel.R
import com.garsarel.sdk.AppJson
import com.garsarel.sdk.api.response.AppConfig
import com.garsarel.sdk.api.response.Country
import kotlinx.serialization.decodeFromString
import okio.buffer
import okio.source
import java.nio.charset.Charset

/**
 * The list is a composable lambda because it reads LocalContext, so it can only be called during
 * composition.
 */
internal object LoginCountryListCountries {
    // Enabled countries from the bundled app config, for previews.
    val countries: @Composable () -> List<Country> = {
        val context = LocalContext.current
        val jsonBytes = context.resources.openRawResource(R.raw.config).source().buffer().use { it.readString(Charset.defaultCharset()) }
        AppJson.json().decodeFromString<AppConfig>(jsonBytes).countries
            .filter { country -> country.enabled }
            .sortedBy { country -> country.name }
    }
}
