/*
 * Stores DRM keys in the app database through the injected GarsaRelDao, filling in the storage
 * hooks of the KeyStore base class. Byte-array keys are Base64-encoded without line breaks into
 * DrmKeyStore rows on write and decoded back on each read. All overrides rely on the DAO injected
 * during construction.
 */
package com.garsarel.data.drm

import android.util.Base64
import com.branovex.android.drm.KeyStore
import com.garsarel.GarsaRelApp
import com.garsarel.data.db.GarsaRelDao
import javax.inject.Inject

class DbKeyStore : KeyStore(){

    @Inject
    lateinit var garsaRelDao: GarsaRelDao

    init {
        // Injection runs during construction, so every override below can use garsaRelDao; reaching
        // it earlier throws UninitializedPropertyAccessException.
        GarsaRelApp.mainComponent.inject(this)
    }

    /**
     * Checks for the row first, so a missing id returns false without a delete call; otherwise the
     * row is deleted and true is returned.
     */
    override fun deleteInternal(keySetId: String): Boolean {
        return if (garsaRelDao.hasKey(keySetId)) {
            garsaRelDao.deleteDrmKeyStore(keySetId)
            true
        } else false
    }

    override fun addInternal(keySetId: String, key: ByteArray) {
        garsaRelDao.insert(DrmKeyStore(keySetId, encode(key)))
    }

    /**
     * Reads and decodes every row before wiping the table, so the caller gets back exactly the
     * keys removed; an empty table gives an empty map.
     */
    override fun deleteAllInternal(): MutableMap<String, ByteArray> {
        val m: MutableMap<String , ByteArray> = HashMap<String , ByteArray>()
        val allDrmKeyStore = garsaRelDao.getAllKeys()
        for (drmKeyStore in allDrmKeyStore) {
            m[drmKeyStore.id] = decode(drmKeyStore.key)
        }
        garsaRelDao.deleteAllKeys()
        return m
    }

    /**
     * Returns null when the DAO has no row for this id.
     */
    override fun getInternal(keySetId: String): ByteArray? {
        val drmKeyStore = garsaRelDao.getKey(keySetId)
        return if (drmKeyStore != null) {
            decode(drmKeyStore.key)
        } else null
    }

    override fun getLicenseKeysCount(): Int {
        return garsaRelDao.getKeyCount()
    }

    /**
     * Same decoding loop as deleteAllInternal, but the rows stay in the table.
     */
    override fun getAllInternal(): MutableMap<String, ByteArray> {
        val m: MutableMap<String , ByteArray> = HashMap<String , ByteArray>()
        val allDrmKeyStore = garsaRelDao.getAllKeys()
        for (drmKeyStore in allDrmKeyStore) {
            m[drmKeyStore.id] = decode(drmKeyStore.key)
        }
        return m
    }

    // Falls back to an empty string if encoding fails
    private fun encode(key: ByteArray): String {
        var base64key: String = ""
        try {
            base64key = Base64.encodeToString(key, Base64.NO_WRAP)
        } catch (ignored: Exception) {
        }
        return base64key
    }

    /**
     * Base64.decode throws IllegalArgumentException on malformed text, and that propagates out of
     * every read method above.
     */
    private fun decode(key: String): ByteArray {
        return Base64.decode(key, Base64.NO_WRAP)
    }

}
