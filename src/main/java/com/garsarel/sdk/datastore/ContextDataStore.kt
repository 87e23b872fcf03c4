package com.garsarel.sdk.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** The sdk's preferences DataStore: one per process, in the file "garsarel_sdk". */
internal val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "garsarel_sdk")
