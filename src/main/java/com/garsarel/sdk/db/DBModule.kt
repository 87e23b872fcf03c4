package com.garsarel.sdk.db

import android.content.Context
import unnamed.Analytics
import unnamed.LocalRepo
import com.garsarel.sdk.sp.PreferenceHelper
import kotlinx.serialization.json.Json
import org.koin.dsl.module

fun dbModule() = module {

    single<GarsaRelDB> { GarsaRelDB.getDatabase(get<Context>()) }
    // The DAO comes from the single GarsaRelDB, so every consumer shares one database instance.
    single<GarsaRelDao> { get<GarsaRelDB>().useDao }
    single<LocalRepo> { LocalRepoImpl(get<Context>(), get<PreferenceHelper>(), get<GarsaRelDao>(),get<Analytics>(), get<Json>()) }

}
