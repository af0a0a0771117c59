/*
 * Provides a UUID for this installation and a readable device name, both cached in the object for
 * the life of the process. deviceId2 first uses a UUID saved in private preferences. Failing that,
 * it derives a name-based UUID from ANDROID_ID, or from the telephony device ID when ANDROID_ID
 * equals one fixed value, or else generates a random one. It then saves the result, so later
 * launches return the same value.
 */
package com.norrovex.shetu.common.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import com.blankj.utilcode.util.Utils
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.UUID

object DeviceIdUtil {
    private const val PREFERENCES_FILE = "device_id.xml"
    private const val PREF_KEY_DEVICE_ID = "device_id"

    private var cachedUuid: UUID? = null

    @get:SuppressLint("HardwareIds")
    val deviceId2: UUID?
        get() {
            if (cachedUuid == null) {
                val pref = Utils.getApp()
                    .getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE)
                val hashedDeviceId = pref.getString(PREF_KEY_DEVICE_ID, null)
                if (hashedDeviceId != null) {
                    // A stored string that is not in UUID form makes fromString throw
                    // IllegalArgumentException.
                    cachedUuid = UUID.fromString(hashedDeviceId)
                } else {
                    val androidId = Settings.Secure.getString(
                        Utils.getApp().contentResolver, Settings.Secure.ANDROID_ID
                    )
                    cachedUuid = try {
                        // ANDROID_ID 为该固定值时改用 deviceId，取不到则随机生成
                        if ("9774d56d682e549c" != androidId) {
                            // nameUUIDFromBytes is deterministic, so the same ANDROID_ID always
                            // yields the same UUID.
                            UUID.nameUUIDFromBytes(androidId.toByteArray(charset("utf8")))
                        } else {
                            val deviceId =
                                (Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).deviceId
                            if (deviceId != null) UUID.nameUUIDFromBytes(
                                deviceId.toByteArray(
                                    charset("utf8")
                                )
                            ) else UUID.randomUUID()
                        }
                    } catch (e: UnsupportedEncodingException) {
                        //这里不可能发生
                        throw RuntimeException(e)
                    }
                    // Reading deviceId2 here re-enters this getter, which now returns cachedUuid
                    // directly because it was assigned above.
                    pref.edit().putString(PREF_KEY_DEVICE_ID, deviceId2.toString()).apply()
                }
            }
            return cachedUuid
        }

    /**
     * 获取“设备名称”
     */
    private val deviceNameLazy = lazy {
        var deviceName: String? = "${Build.MANUFACTURER}_"
        // DEVICE_NAME is read only on API 25 and later and falls back to MODEL when unset. For
        // example, manufacturer M and model X give "M_X".
        deviceName += if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            Settings.Global.getString(
                Utils.getApp().contentResolver,
                Settings.Global.DEVICE_NAME
            ) ?: Build.MODEL
        } else {
            Build.MODEL
        }
        deviceName
    }
    val deviceName: String
        get() = deviceNameLazy.value
}
