/*
 * Adapts an upstream flow of resource progress lists into a flow of overall resource progress.
 * Each collect call wraps the caller's collector in a new
 * ResourcesDownloadProgressMappingCollector, passing along the repository and the reference item
 * count.
 */
package com.garsarel.sdk.db

import com.garsarel.sdk.db.table.v2.ResourcesDownloadProgress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResourcesDownloadProgressMappedFlow(
    private val upstream: Flow<*>,
    private val localRepo: LocalRepoImpl,
    private val referenceItemCount: Int,
) : Flow<OverallDownloadProgress.OverallResourcesDownloadProgress> {
    override suspend fun collect(collector: FlowCollector<OverallDownloadProgress.OverallResourcesDownloadProgress>) {
        (upstream as Flow<List<ResourcesDownloadProgress>>).collect(
            ResourcesDownloadProgressMappingCollector(collector, localRepo, referenceItemCount),
        )
    }
}
