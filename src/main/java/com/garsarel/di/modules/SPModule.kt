/*
 * Binds SPStorageImpl as the SPStorage interface and wraps it in SPHelper. Because both are
 * scoped, every class that depends on SPHelper shares one storage instance per component.
 */
package com.garsarel.di.modules

import android.content.Context

import com.garsarel.data.sp.SPHelper
import com.garsarel.data.sp.SPStorage
import com.garsarel.data.sp.SPStorageImpl
import com.garsarel.di.scope.AppScope

import dagger.Module
import dagger.Provides

@Module
class SPModule {

    @AppScope
    @Provides
    fun provideStorageImpl(context: Context) : SPStorage {
        return SPStorageImpl(context)
    }

    @AppScope
    @Provides
    fun provideSPHelper(spStorage: SPStorage) : SPHelper {
        return SPHelper(spStorage)
    }
}
