package com.garsarel.home.ui.decryption.di

import com.garsarel.sdk.sp.PreferenceHelper
import unnamed.LocalRepo

/** The learner's auth token comes from the preferences. */
typealias AuthTokenProvider = PreferenceHelper

/** The decryption work's id is kept in the preferences (DecryptionWorkerManager reads it there). */
typealias DecryptionWorkRequestHandler = PreferenceHelper

/** The preloaded grades are stored, and their lessons listed, by the sdk's local repository. */
typealias PreloadedContentStorage = LocalRepo
