// Stand-in for media3-datasource-cronet (not served at 1.5.x): its Factory hands every request on to media3's OkHttpDataSource, carried over the Cronet engine by cronet-okhttp's CronetCallFactory.
package androidx.media3.datasource.cronet

import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import com.google.net.cronet.okhttptransport.CronetCallFactory
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import org.chromium.net.CronetEngine

@UnstableApi
class CronetDataSource private constructor() {

    /** Builds HTTP data sources that send their requests through [cronetEngine]. */
    class Factory(cronetEngine: CronetEngine, executor: Executor) : HttpDataSource.Factory {

        private val okHttpFactory = OkHttpDataSource.Factory(
            CronetCallFactory.newBuilder(cronetEngine).apply {
                // The engine's callbacks run on the executor the caller hands in when it is a service.
                (executor as? ExecutorService)?.let { setCallbackExecutorService(it) }
            }.build()
        )

        override fun setDefaultRequestProperties(defaultRequestProperties: Map<String, String>): Factory {
            okHttpFactory.setDefaultRequestProperties(defaultRequestProperties)
            return this
        }

        override fun createDataSource(): HttpDataSource = okHttpFactory.createDataSource()
    }
}
