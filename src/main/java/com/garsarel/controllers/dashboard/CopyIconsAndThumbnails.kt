package com.garsarel.controllers.dashboard

/** Copy the preloaded images from assets to internal storage */
fun DashboardViewModel.copyIconsAndThumbnails() {
    // The assets folder name must match the bundled images directory.
    fileWrapper.copyThumbnailsFromAssetsToInternalStorage("preloaded_images")
}
