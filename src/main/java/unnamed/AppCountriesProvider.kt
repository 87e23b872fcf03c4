package unnamed

import com.garsarel.sdk.api.response.Country
import com.garsarel.sdk.api.response.Grade

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * The countries of the stored app config (with their grades and grade groups), for the phone and
 * country pickers; read once per call.
 */
class AppCountriesProvider(private val localRepo: LocalRepo) {
    @Suppress("UNUSED_PARAMETER")
    fun getCountries(scope: CoroutineScope): List<Country> =
        runBlocking(Dispatchers.IO) {
            // the config's query leaves a country's grades empty (it asks for the group of no grade)
            localRepo.getConfigCountries(false, true, true).onEach { country ->
                country.grades = localRepo.getCountryGrades(country.id).getOrNull()?.map(::Grade)
            }
        }
}
