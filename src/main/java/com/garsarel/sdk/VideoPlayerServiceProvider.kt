/*
 * Hands out the VideoPlayerService, looked up afresh in DiContainer's Koin container on each
 * invocation.
 */
package com.garsarel.sdk

import com.garsarel.sdk.api.VideoPlayerService
import com.garsarel.sdk.di.DiContainer

internal object VideoPlayerServiceProvider : () -> VideoPlayerService {
    override fun invoke(): VideoPlayerService {
        return DiContainer.instance().koin.get<VideoPlayerService>()
    }
}
