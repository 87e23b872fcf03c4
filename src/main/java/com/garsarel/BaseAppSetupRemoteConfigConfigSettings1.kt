package com.garsarel

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

@Suppress("unused")
internal object BaseAppSetupRemoteConfigConfigSettings1 : Function1<FirebaseRemoteConfigSettings.Builder, Unit> {

    /**
     * Firebase 원격 구성을 가져오는 시간 간격을 1시간으로 정한다.
     */
    override fun invoke(firebaseRemoteConfigSettings: FirebaseRemoteConfigSettings.Builder) {
        // 3600 seconds; fetches sooner than this are served from the cached config.
        firebaseRemoteConfigSettings.minimumFetchIntervalInSeconds = 60L * 60 // 1시간
    }
}
