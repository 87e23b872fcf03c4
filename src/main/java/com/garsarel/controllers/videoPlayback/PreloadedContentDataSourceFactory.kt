/*
 * Bundles a media data source factory with an encrypted file data source, as one value.
 */
package com.garsarel.controllers.videoPlayback

import androidx.media3.datasource.DataSource

data class PreloadedContentDataSourceFactory(
    val dataSourceFactory: DataSource.Factory,
    val fileDataSource: EncryptedFileDataSource,
)
