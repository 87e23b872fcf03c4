/*
 * Wires the data layer. A Room database and its DAO feed the local and sync repositories, while
 * the Retrofit services from the network module feed the remote and IP-location repositories.
 * RepoImpl combines these with DataRepo and SPHelper into the single Repo. The module also
 * supplies file, storage and encryption helpers, plus two String values that are told apart only
 * by their @Named qualifiers. All bindings are @AppScope, and the Context, SPHelper,
 * ResourceHelper and API services come from the other modules in the same graph.
 */
package com.garsarel.di.modules

import android.content.Context

import com.garsarel.data.api.Api
import com.garsarel.data.api.DataRepoImpl
import com.garsarel.data.api.RemoteRepoImpl
import com.garsarel.data.api.location.IpLocationApiService
import com.garsarel.data.api.location.IpLocationRepoImpl
import com.garsarel.data.api.tutor.TutorApiService
import com.garsarel.data.db.LocalRepoImpl
import com.garsarel.data.db.GarsaRelDB
import com.garsarel.data.db.GarsaRelDao
import com.garsarel.data.repositories.DataRepo
import com.garsarel.data.repositories.IpLocationRepo
import com.garsarel.data.repositories.LocalRepo
import com.garsarel.data.repositories.RemoteRepo
import com.garsarel.data.repositories.Repo
import com.garsarel.data.repositories.RepoImpl
import com.garsarel.data.repositories.SyncRepo
import com.garsarel.data.repositories.SyncRepoImpl
import com.garsarel.data.sp.SPHelper
import com.garsarel.di.scope.AppScope
import com.garsarel.provider.PreloadedJsonFileProvider
import com.garsarel.util.AppAnalytics
import com.garsarel.util.FileWrapper
import com.garsarel.util.MemoryManager
import com.garsarel.util.MemoryManagerWrapper
import com.garsarel.util.ResourceHelper
import com.garsarel.util.SdkChecker
import com.garsarel.util.encryption.EncryptionUtil

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class DataModule {

    @AppScope
    @Provides
    fun provideRoomDatabase(context: Context) : GarsaRelDB = GarsaRelDB.getDatabase(context)

    /**
     * The DAO is read from the scoped database, so every consumer shares the one database
     * instance.
     */
    @AppScope
    @Provides
    fun provideRoomDao(garsaRelDB: GarsaRelDB) : GarsaRelDao = garsaRelDB.useDao

    @AppScope
    @Provides
    fun provideLocalRepo(dao : GarsaRelDao, spHelper: SPHelper, fileHelper: FileWrapper,
                         appAnalytics : AppAnalytics, preloadedJsonFileProvider : PreloadedJsonFileProvider)
    : LocalRepo = LocalRepoImpl(spHelper, dao, fileHelper, appAnalytics, preloadedJsonFileProvider)

    @AppScope
    @Provides
    fun provideRemoteRepo(api : Api, tutorApiService: TutorApiService)
    : RemoteRepo = RemoteRepoImpl(api, tutorApiService)

    /**
     * Repo is the combined entry point; Dagger resolves the four repository bindings and SPHelper
     * before it constructs RepoImpl.
     */
    @AppScope
    @Provides
    fun provideRepo(remoteRepo : RemoteRepo, localRepo: LocalRepo, dataRepo: DataRepo, ipLocationRepo : IpLocationRepo, spHelper: SPHelper)
    : Repo = RepoImpl(remoteRepo, localRepo, dataRepo, ipLocationRepo, spHelper)

    @AppScope
    @Provides
    fun provideDataRepo(): DataRepo = DataRepoImpl()

    @AppScope
    @Provides
    fun provideIpLocationRepo(apiIp: IpLocationApiService): IpLocationRepo = IpLocationRepoImpl(apiIp)

    @AppScope
    @Provides
    fun provideSyncRepo(api : Api, dao : GarsaRelDao)
    : SyncRepo = SyncRepoImpl(api, dao)

    @AppScope
    @Provides
    @Named("videoDirectoryPath")
    fun provideVideoDirectoryPath(appContext: Context): String {
        // Android's getDir creates the private directory if it is absent, so the exists check and
        // mkdir only come into play when that creation did not happen; the absolute path is
        // returned either way.
        val videoDirectory =
            appContext.getDir(".garsaRelVideos", Context.MODE_PRIVATE)
        if (!videoDirectory.exists()) {
            videoDirectory.mkdir()
        }
        return videoDirectory.absolutePath
    }

    @AppScope
    @Provides
    fun providePostOreoMemoryManager(appContext: Context): MemoryManagerWrapper = MemoryManagerWrapper(appContext)



    @AppScope
    @Provides
    fun provideSdkChecker(): SdkChecker = SdkChecker()

    @AppScope
    @Provides
    fun provideFileHelper(appContext: Context): FileWrapper =
        FileWrapper(appContext, appContext.assets)

    @AppScope
    @Provides
    fun provideMemoryManager(
        @Named("videoDirectoryPath") videoDirectory: String,
        sdkChecker: SdkChecker,
        storageStatsManager: MemoryManagerWrapper,
        fileHelper: FileWrapper,
        @Named("videoDirectoryName") videoDirectoryName: String
    ): MemoryManager {
        return MemoryManager(storageStatsManager, fileHelper, videoDirectoryName)
    }
    @AppScope
    @Provides
    fun provideDecryptionUtil(
        garsaRelDao: GarsaRelDao
    ): EncryptionUtil = EncryptionUtil()

    @AppScope
    @Provides
    fun providePreloadedJsonFileProvider(
        appContext: Context, encryptionUtil: EncryptionUtil,
        resourceHelper: ResourceHelper, helper: SPHelper, fileHelper: FileWrapper
    ): PreloadedJsonFileProvider {
        return PreloadedJsonFileProvider(appContext, encryptionUtil, resourceHelper, fileHelper)
    }

    /**
     * Repeats the literal passed to getDir above; MemoryManager receives this bare name, while the
     * videoDirectoryPath binding carries the full directory location.
     */
    @AppScope
    @Provides
    @Named("videoDirectoryName")
    fun provideVideoDirectoryName(): String =
        ".garsaRelVideos"
}
