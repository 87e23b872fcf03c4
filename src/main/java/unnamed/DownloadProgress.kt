package unnamed

/** A grade's download at [progress] percent: the same status the screen reads. */
fun DownloadProgress(progress: Int): AssetDownloadStatus = AssetDownloadStatus.Downloading(progress)

/** A grade's download that failed. */
val DownloadFailed: AssetDownloadStatus get() = AssetDownloadStatus.Failed
