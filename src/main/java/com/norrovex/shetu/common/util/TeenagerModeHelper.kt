/*
 * Stores the teenager-mode flag and password in a dedicated MMKV instance, so clearTeenagerData
 * wipes both without touching the default store.
 */
package com.norrovex.shetu.common.util

import com.tencent.mmkv.MMKV

object TeenagerModeHelper {

    private val preferences: MMKV = MMKV.mmkvWithID("teenager_mode")

    fun isEnabled(): Boolean = MmkvHelper.getBoolean("teenager_mode_enabled", false, preferences)

    fun setEnabled(enabled: Boolean) = MmkvHelper.putBoolean("teenager_mode_enabled", enabled, preferences)

    fun getPassword(): String = MmkvHelper.getString("teenager_mode_password", "", preferences)

    fun setPassword(password: String) = MmkvHelper.putString("teenager_mode_password", password, preferences)

    fun verifyPassword(password: String): Boolean {
        val savedPassword = getPassword()
        // An empty saved password never verifies, so no input matches until a password has been
        // set.
        return savedPassword.length > 0 && savedPassword == password
    }

    fun clearTeenagerData() {
        preferences.clearAll()
    }
}
