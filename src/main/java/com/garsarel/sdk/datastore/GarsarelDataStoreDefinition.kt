/*
 * Koin definition that builds GarsarelDataStoreImpl from the DataStore<Preferences> and Json that
 * the scope resolves.
 */
package com.garsarel.sdk.datastore

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GarsarelDataStoreDefinition : (Scope, ParametersHolder) -> GarsarelDataStore {

    override fun invoke(scope: Scope, it: ParametersHolder): GarsarelDataStore {
        return GarsarelDataStoreImpl(
            dataStore = scope.get(),
            json = scope.get()
        )
    }
}
