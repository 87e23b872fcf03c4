/*
 * Adapts a flow of nullable resource progress rows into a flow of single-resource progress. Each
 * collect call wraps the caller's collector in a new ResourceDownloadProgressMappingCollector.
 */
package com.garsarel.sdk.db

import com.garsarel.sdk.db.OverallDownloadProgress.ResourceDownloadProgress
import com.garsarel.sdk.db.table.v2.ResourcesDownloadProgress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResourceDownloadProgressMappedFlow(
    private val upstream: Flow<*>,
    private val localRepo: LocalRepoImpl,
) : Flow<ResourceDownloadProgress> {
    override suspend fun collect(collector: FlowCollector<ResourceDownloadProgress>) {
        (upstream as Flow<ResourcesDownloadProgress?>).collect(
            ResourceDownloadProgressMappingCollector(collector, localRepo),
        )
    }
}
