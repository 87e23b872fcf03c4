/*
 * Adds the DecryptionWorker factory to a worker-class-keyed map and makes
 * DecryptionWorker.WorkerManagerFactory the WorkerFactory.
 */
package com.garsarel.di.modules

import androidx.work.WorkerFactory
import com.garsarel.provider.ChildWorkerFactory
import com.garsarel.worker.DecryptionWorker
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface WorkerModule {
    @Binds
    @IntoMap
    @WorkerKey(DecryptionWorker::class)
    fun bindDecryptionWorker(factory: DecryptionWorker.Factory): ChildWorkerFactory

    /**
     * Any injection of WorkerFactory receives DecryptionWorker.WorkerManagerFactory through this
     * alias.
     */
    @Binds
    fun bindWorkManagerFactory(sampleFactory: DecryptionWorker.WorkerManagerFactory): WorkerFactory
}
