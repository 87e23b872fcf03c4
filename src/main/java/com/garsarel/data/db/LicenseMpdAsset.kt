package com.garsarel.data.db

// <-------- LicenseMpdAsset --------->
data class LicenseMpdAsset(
    val id: Long,
    val mpd_file: String,
    val drm_asset_id: String
)
