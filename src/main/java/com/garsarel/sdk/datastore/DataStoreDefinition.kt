/*
 * Koin definition that resolves a Context from the scope and returns that Context's dataStore
 * property as the DataStore<Preferences> binding.
 */
package com.garsarel.sdk.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DataStoreDefinition : (Scope, ParametersHolder) -> DataStore<Preferences> {
    override fun invoke(scope: Scope, it: ParametersHolder): DataStore<Preferences> {
        // A Context must be registered in the scope, or scope.get fails here.
        val context: Context = scope.get()
        return context.dataStore
    }
}
