/*
 * Wraps MMKV reads and writes in typed helpers that use the default store unless the caller passes
 * another MMKV instance, as TeenagerModeHelper does.
 */
package com.norrovex.shetu.common.util

import android.os.Parcelable

import com.tencent.mmkv.MMKV

object MmkvHelper {
    fun <T : Parcelable> putParcelable(key: String, data: T?, kv: MMKV = defaultKv) {
        kv.encode(key, data)
    }

    fun <T : Parcelable> getParcelable(
        key: String,
        clazz: Class<T>,
        defaultValue: T? = null,
        kv: MMKV = defaultKv
    ): T? =
        kv.decodeParcelable(key, clazz, defaultValue)

    /**
     * putLong and getLong have no default store, so callers must always pass an instance.
     */
    fun putLong(key: String, data: Long, kv: MMKV) {
        kv.encode(key, data)
    }

    /**
     * A null from decodeString is replaced by the default, keeping the String return non-null.
     */
    fun getString(key: String, defaultValue: String, kv: MMKV = defaultKv): String =
        kv.decodeString(key, defaultValue) ?: defaultValue

    fun getLong(key: String, defaultValue: Long, kv: MMKV) =
        kv.decodeLong(key, defaultValue)
    fun getBoolean(key: String, defaultValue: Boolean, kv: MMKV = defaultKv): Boolean = kv.decodeBool(key,defaultValue)
    fun putBoolean(key: String, enable: Boolean, kv: MMKV = defaultKv) {
        kv.encode(key,enable)
    }
    fun putString(key: String, value: String, kv: MMKV = defaultKv) {
        kv.encode(key,value)
    }

    /**
     * MMKV.defaultMMKV() requires MMKV to be initialized before this object is first used.
     */
    val defaultKv: MMKV = MMKV.defaultMMKV()

}
