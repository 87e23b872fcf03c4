package unnamed

/** Where a grade's download stands (PretechScreen's icon and progress bar). */
sealed class AssetDownloadStatus {
    object NotDownloaded : AssetDownloadStatus()
    data class Downloading(val percentage: Int) : AssetDownloadStatus()
    object Completed : AssetDownloadStatus()
    object Failed : AssetDownloadStatus()
}
