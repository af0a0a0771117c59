/*
 * Keeps the API host in MMKV under one key, falling back to a built-in default when nothing
 * non-empty is stored; every accessor reads or writes that one value.
 */
package com.norrovex.shetu.common.net

import android.text.TextUtils
import com.norrovex.shetu.common.util.MmkvHelper

object HostStore {

    var host: String
        /**
         * Renamed accessors leave the JVM names getHost and setHost free for the explicit
         * functions below, which would otherwise clash.
         */
        @JvmName("hostValue")
        get() = MmkvHelper.getString("key_host", "").takeIf {
            // Storing an empty string makes later reads return the default again.
            TextUtils.isEmpty(it).not()
        } ?: "https://api.backend.example/"

        @JvmName("hostValue")
        set(value) {
            MmkvHelper.putString("key_host", value)
        }

    // The forms the callers use; all read and write the same stored host.
    fun getHost(): String = host

    fun setHost(value: String) {
        host = value
    }

    fun baseUrl(): String = host

    fun getBaseUrl(): String = host

    fun getAppBuglyHost(): String = host
}
