/*
 * Starts the global Koin container with six module definitions and returns the running
 * application, so that later lookups through Koin's global context can resolve what those modules
 * declare.
 */
package com.garsarel.sdk.di

import com.garsarel.sdk.api.apiModule
import com.garsarel.sdk.datastore.DataStoreModuleDefinition
import com.garsarel.sdk.db.dbModule
import com.garsarel.sdk.repositories.repoModule
import com.garsarel.sdk.sp.spModule
import com.garsarel.sdk.utils.encryption.encryptionModule
import org.koin.dsl.module
import org.koin.core.KoinApplication
import org.koin.core.context.GlobalContext

internal object KoinStarter : () -> KoinApplication {
    override fun invoke(): KoinApplication {
        // Koin allows only one global start, so invoking this again without stopping Koin first
        // throws instead of replacing the modules.
        return GlobalContext.startKoin {
            modules(
                listOf(
                    apiModule(),
                    module { DataStoreModuleDefinition(this) },
                    dbModule(),
                    repoModule,
                    spModule,
                    encryptionModule
                )
            )
        }
    }
}
