// Stand-in for the Branovex player SDK (not served): storage of offline licence keys, backed by the subclass.
package com.branovex.android.drm

abstract class KeyStore {
    protected abstract fun deleteInternal(keySetId: String): Boolean
    protected abstract fun addInternal(keySetId: String, key: ByteArray)
    protected abstract fun deleteAllInternal(): MutableMap<String, ByteArray>
    protected abstract fun getInternal(keySetId: String): ByteArray?
    protected abstract fun getAllInternal(): MutableMap<String, ByteArray>
    abstract fun getLicenseKeysCount(): Int

    fun add(keySetId: String, key: ByteArray) = addInternal(keySetId, key)
    fun get(keySetId: String): ByteArray? = getInternal(keySetId)
    fun delete(keySetId: String): Boolean = deleteInternal(keySetId)
    fun deleteAll(): MutableMap<String, ByteArray> = deleteAllInternal()
    fun getAll(): MutableMap<String, ByteArray> = getAllInternal()
}
