/*
 * Turns the repository's banner result into a flow that emits Loading, then either a list of
 * dashboard banner items sorted by position or an error message.
 */
package com.garsarel.usecases

import com.garsarel.sdk.repositories.RepoImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class GetBannersUseCase(private val repository: RepoImpl) {
    operator fun invoke(): Flow<Resource> = channelFlow {
        send(Resource.Loading)
        val result = repository.getBanners()
        // A null deep_link_web becomes an empty string, and the list is sorted ascending by
        // position, so positions 3, 1, 2 arrive as 1, 2, 3.
        result.onSuccess { bannerResponse ->
            val banners = bannerResponse.banners.map { banner ->
                DashboardBannerItem(
                    position = banner.position,
                    name = banner.name,
                    banner_url = banner.banner_url,
                    banner_url_web = banner.banner_url_web,
                    deep_link = banner.deep_link,
                    deep_link_web = banner.deep_link_web ?: "",
                    code = banner.code
                )
            }.sortedBy { it.position }

            send(Resource.Success(banners))
        }

        result.onFailure { ex ->
            send(Resource.Error(ex.message ?: "An error occurred while fetching banners"))
        }
    }
}
