package unnamed

import com.garsarel.sdk.api.response.Country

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
        runBlocking(Dispatchers.IO) { localRepo.getConfigCountries(false, true, true) }
}
