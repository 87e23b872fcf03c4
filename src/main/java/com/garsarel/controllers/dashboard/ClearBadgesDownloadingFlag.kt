/*
 * A no-argument callback that sets the shared badge-download flag to false.
 */
package com.garsarel.controllers.dashboard

import com.garsarel.util.BadgeDownloader

internal object ClearBadgesDownloadingFlag : Function0<Unit> {
	override fun invoke() {
		BadgeDownloader.ARE_BADGES_DOWNLOADING = false
	}

}
