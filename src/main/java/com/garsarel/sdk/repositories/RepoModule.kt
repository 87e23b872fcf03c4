/*
 * Wires the SDK's repository layer into Koin by binding four repository interfaces to their
 * implementations as singletons. Each implementation gets its collaborators from the container, so
 * the remote, config and sync repositories share the same preference helper, API and config
 * instances.
 */
package com.garsarel.sdk.repositories

import android.content.Context
import com.garsarel.sdk.api.MockExamApi
import com.garsarel.sdk.api.TutorApi
import com.garsarel.sdk.api.GarsaRelApi
import com.garsarel.sdk.api.VideoPlayerService
import com.garsarel.sdk.db.GarsaRelDao
import com.garsarel.sdk.sp.PreferenceHelper
import org.koin.core.module.Module
import org.koin.dsl.module
import unnamed.ApiService
import unnamed.ConfigRepo
import unnamed.LocalRepo
import unnamed.Repository
import unnamed.SdkConfig
import unnamed.SessionManager
import unnamed.SyncRepo

/**
 * Koin builds each single once, on its first request, so the order of these declarations does not
 * matter.
 */
internal val repoModule: Module = module {
  single<ConfigRepo> {
    ConfigRepoImpl(get<PreferenceHelper>(), get<SdkConfig>())
  }
  single<ApiService> { 
    RemoteRepoImpl(get<PreferenceHelper>(), get<GarsaRelApi>(), get<SdkConfig>(), get<TutorApi>(), get<MockExamApi>(), get<SessionManager>() ,get<VideoPlayerService>(), get<Context>() )
  }
  single<Repository> {
    // The ApiService and ConfigRepo passed here are the singletons bound above, so RepoImpl and
    // any other user of them see the same instances.
    RepoImpl(get<ApiService>(), get<LocalRepo>(), get<ConfigRepo>(), get<PreferenceHelper>())
  }
  single<SyncRepo> {
    SyncRepoImpl(get<PreferenceHelper>(), get<GarsaRelApi>(), get<GarsaRelDao>())
  }
}
