/*
 * Builds a Context whose resources use the user's chosen locale, and reads the locale back from
 * resources. getUpdatedContextBasedOnSelectedLocale fills the cached language, country and script
 * from SharedPreferences on first use, then hands them to updateResources. updateResources builds
 * the Locale, makes it the process default and returns a new configuration context. Callers must
 * use that returned Context, because the one passed in keeps its old configuration.
 */
package com.garsarel.util

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import timber.log.Timber
import java.util.Locale

object LocaleManager {

    /**
     * Read from preferences only while null; once set, later calls reuse it without rereading, and
     * only this object can assign it.
     */
    var selectedLanguageCode: String? = null
        private set
    var selectedCountryCode: String? = null
        private set
    private var selectedScript: String? = null

    val countryList: List<Country> = emptyList()

    private fun getPrefs(context: Context): SharedPreferences =
        context.getSharedPreferences("DIBear", Context.MODE_PRIVATE)

    fun getUpdatedContextBasedOnSelectedLocale(context: Context): Context {

        val prefs = getPrefs(context)

        selectedLanguageCode =
            selectedLanguageCode ?: prefs.getString("selected_language", Commons.system_language_code)

        selectedCountryCode =
            selectedCountryCode ?: prefs.getString("selected_country", Commons.system_country_code)

        selectedScript =
            selectedScript ?: prefs.getString(Constants.SCRIPT_CODE, "")

        Timber.d("selected language: $selectedLanguageCode, country_id: $selectedCountryCode")
        return updateResources(
            context,
            selectedCountryCode ?: "",
            selectedLanguageCode ?: "",
            selectedScript ?: ""
        )
    }

    fun updateResources(
        context: Context,
        country: String,
        language: String,
        script: String = "",
    ): Context {
        // Uses the matching Country's codeToUse when countryList holds one with this code,
        // otherwise keeps the country as given.
        val countryCodeToUse =
            countryList.find { it.code == country }?.codeToUse?.let {
                it
            } ?: country

        // An empty language or region clears that field, while an ill-formed one makes the builder
        // throw IllformedLocaleException.
        val locale = Locale.Builder()
            .setLanguageTag(language)
            .setRegion(countryCodeToUse).apply {
                // ISO 15924 script codes are four letters long
                if (script.length == 4)
                    setScript(script)
            }.build()

        // Changes the JVM-wide default, so locale-dependent formatting anywhere in the process
        // follows it.
        Locale.setDefault(locale)

        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }

    fun getLocale(res: Resources): Locale =
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // API 24 and later keep a list of locales, and the first entry is taken.
            res.configuration.locales[0]
        } else {
            @Suppress("DEPRECATION")
            res.configuration.locale
        })

    fun getCurrentLocale(languageContext: Context) = getLocale(languageContext.resources)
}
