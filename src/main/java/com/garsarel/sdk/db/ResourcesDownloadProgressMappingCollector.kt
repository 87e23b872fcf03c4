/*
 * Collapses each upstream list of resource progress rows into one overall resource progress value
 * and forwards it downstream, one emission for each list received.
 */
package com.garsarel.sdk.db

import com.garsarel.sdk.db.table.v2.ResourcesDownloadProgress
import kotlinx.coroutines.flow.FlowCollector

class ResourcesDownloadProgressMappingCollector(
    private val downstream: FlowCollector<OverallDownloadProgress.OverallResourcesDownloadProgress>,
    private val localRepo: LocalRepoImpl,
    private val referenceItemCount: Int,
) : FlowCollector<List<ResourcesDownloadProgress>> {
    override suspend fun emit(value: List<ResourcesDownloadProgress>) {
        val trans =
            when (value.isEmpty()) {
                // An empty list emits DEFAULT and never calls the repository.
                true -> OverallDownloadProgress.OverallResourcesDownloadProgress.DEFAULT

                // A non-empty list is aggregated by the repository against referenceItemCount.
                false ->
                    localRepo.overallResourceGroupDownloadProgress(
                        items = value,
                        referenceItemCount = referenceItemCount,
                    )
            }
        downstream.emit(trans)
    }
}
