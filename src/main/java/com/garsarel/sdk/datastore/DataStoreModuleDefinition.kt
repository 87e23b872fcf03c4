package com.garsarel.sdk.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import org.koin.core.module.Module

internal object DataStoreModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Both bindings are singletons, so GarsarelDataStore always gets the same DataStore
        // instance.
        module.run {
            single<DataStore<Preferences>>(definition = DataStoreDefinition)
            single<GarsarelDataStore>(definition = GarsarelDataStoreDefinition)
        }
    }
}
